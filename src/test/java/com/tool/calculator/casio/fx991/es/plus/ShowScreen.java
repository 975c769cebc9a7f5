/*
 * A diagnostic run rather than a check. It starts MainActivity, then prints the fragment's mode
 * and every text view under the view flipper, with its text and whether it is the active display.
 * Next it prints every options-menu item and submenu item, marking the disabled ones. Finally it
 * draws the whole window into a bitmap and writes it as a PNG file.
 */
package com.tool.calculator.casio.fx991.es.plus;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ti84.fragment.CalculatorFragment;

/**
 * Starts the app under Robolectric, prints what its screen shows and saves a screenshot to
 * target/screen.png. Run it with: mvn -B -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // findFragmentById with android.R.id.content returns the fragment held in the activity's
        // content container.
        CalculatorFragment fragment = (CalculatorFragment) activity.getFragmentManager()
                .findFragmentById(android.R.id.content);
        System.out.println("Mode: " + fragment.getMode());
        printDisplays(activity.findViewById(R.id.view_flipper), fragment);
        System.out.println("Options menu:");
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            System.out.println("  " + item.getTitle() + (item.isEnabled() ? "" : " (disabled)"));
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    MenuItem sub = item.getSubMenu().getItem(j);
                    System.out.println("    " + sub.getTitle() + (sub.isEnabled() ? "" : " (disabled)"));
                }
            }
        }
        // NATIVE graphics mode gives the views real drawing, so the bitmap holds pixels.
        // createBitmap throws if the window's width or height is 0.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException. PNG is lossless, so the quality of 100 has no effect.
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printDisplays(View view, CalculatorFragment fragment) {
        if (view instanceof TextView) {
            // A view without an id is named by its tag, which prints as "null" when there is no
            // tag; otherwise its resource entry name is used.
            String name = view.getId() == View.NO_ID ? String.valueOf(view.getTag())
                    : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + name + ": \"" + ((TextView) view).getText() + "\""
                    + (view == fragment.getActiveDisplay() ? " (active)" : ""));
        } else if (view instanceof ViewGroup) {
            // Recursion is depth-first, so displays print in layout order. Views that are neither
            // text views nor groups are skipped.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printDisplays(((ViewGroup) view).getChildAt(i), fragment);
        }
    }
}
