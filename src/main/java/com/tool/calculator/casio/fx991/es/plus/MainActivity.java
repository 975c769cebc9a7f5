/*
 * Hosts one CalculatorFragment in the content view and wraps it in a CalculatorScreen, which menu
 * item actions receive. The options menu turns the builders' categories into submenus. It then
 * adds one item per screen mode and the undo, redo and clear actions, all of which call into the
 * fragment. Before each showing, undo and redo are enabled from the fragment's state.
 */
package com.tool.calculator.casio.fx991.es.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import casio.calculator.context.CalculatorContext;
import casio.calculator.menu.functions.IntegerNumberTheoryMenu;
import casio.calculator.menu.functions.LinearAlgebraMenu;
import casio.calculator.menu.functions.MiscFunctionMenu;
import casio.calculator.menu.functions.SpecialFunctionMenu;
import ti84.CalculatorScreen;
import ti84.fragment.CalculatorFragment;
import ti84.functions.FunctionLibrary;
import ti84.menu.builder.MenuBuilder;
import ti84.menu.model.MenuCategory;

/**
 * Shows the calculator screen. Its options menu holds the function menus and the screen's modes
 * and editor actions.
 */
public class MainActivity extends Activity implements CalculatorContext {
    private CalculatorFragment fragment;
    private CalculatorScreen screen;
    private MenuItem undoItem, redoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FunctionLibrary.init();
        // A recreated activity gets its fragment back from the fragment manager.
        fragment = (CalculatorFragment) getFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = CalculatorFragment.newInstance();
            // commitNow attaches the fragment at once, so it is in place before the screen wraps
            // it.
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        // The fragment acts as the screen's listener, so menu inserts reach the fragment's
        // setExpression.
        screen = new CalculatorScreen(fragment);
    }

    @Override
    public Context getAppContext() {
        // Returns the application context, which outlives this activity, to code that takes this
        // object.
        return getApplicationContext();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuBuilder[] builders = { new IntegerNumberTheoryMenu(this), new LinearAlgebraMenu(this),
                new SpecialFunctionMenu(this, true), new MiscFunctionMenu(this, true) };
        for (MenuBuilder builder : builders) {
            for (MenuCategory category : builder.getMenuItems()) {
                SubMenu subMenu = menu.addSubMenu(category.getName());
                for (MenuCategory.Item item : category.getItems()) {
                    subMenu.add(item.getName())
                            .setEnabled(item.isEnabled())
                            .setTooltipText(item.getDescription())
                            .setOnMenuItemClickListener(menuItem -> {
                                // The handler gets the screen and no view. Its return value is
                                // ignored, and the click always counts as handled.
                                item.getHandler().onClick(screen, null);
                                return true;
                            });
                }
            }
        }
        for (CalculatorScreen.ScreenMode mode : CalculatorScreen.ScreenMode.values()) {
            // Each mode item is titled with the enum constant's name, such as MATRIX_EDITOR.
            menu.add(mode.name()).setOnMenuItemClickListener(menuItem -> {
                fragment.setMode(mode);
                return true;
            });
        }
        undoItem = menu.add("Undo").setOnMenuItemClickListener(menuItem -> {
            // Undo and redo act on whichever display the fragment reports at the moment of the
            // click.
            fragment.getDisplay().undo();
            return true;
        });
        redoItem = menu.add("Redo").setOnMenuItemClickListener(menuItem -> {
            fragment.getDisplay().redo();
            return true;
        });
        menu.add("Clear").setOnMenuItemClickListener(menuItem -> {
            fragment.clearEditor();
            return true;
        });
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Android calls this before each showing of the menu, after onCreateOptionsMenu has set
        // both items.
        undoItem.setEnabled(fragment.canUndo());
        redoItem.setEnabled(fragment.canRedo());
        return true;
    }
}
