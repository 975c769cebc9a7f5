/*
 * Base for the calculator's pages. It holds the root view and the display the page edits. It saves
 * and restores the text of its displays under keys built from the class name and an index, and
 * routes show, hide, pause and resume to the display's cursor. Its input handlers return false
 * unless a page overrides them.
 */
package ti84.fragment;

import android.os.Bundle;
import android.view.View;

import casio.config.CalculatorConfig;
import casio.core.expression.Expression;
import casio.engine.result.value.ResultValue;

import com.tool.calculator.casio.fx991.es.plus.view.display.Display;

import java.util.Collections;
import java.util.List;

/**
 * One page of the calculator screen: its root view and the display that it edits.
 */
public abstract class ScreenPage {
    protected final CalculatorFragment fragment;
    protected View root;
    protected Display display;

    protected ScreenPage(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Subclasses find their display under root before they call this, which restores the page's
     * displays from the saved state.
     */
    public void setup(View root, Bundle savedInstanceState) {
        this.root = root;
        if (savedInstanceState != null) {
            List<? extends Display> displays = getDisplays();
            for (int i = 0; i < displays.size(); i++) {
                // A key is the page's class name, a dot and the index. Restoring goes through
                // setExpression, so the restored text sits on the undo stack above what was there
                // before.
                String text = savedInstanceState.getString(getKey(i));
                if (text != null)
                    displays.get(i).setExpression(new Expression(text));
            }
        }
    }

    public void saveState(Bundle outState) {
        List<? extends Display> displays = getDisplays();
        for (int i = 0; i < displays.size(); i++)
            outState.putString(getKey(i), displays.get(i).getExpression().getText());
    }

    /** The displays whose expressions the saved state keeps. */
    protected List<? extends Display> getDisplays() {
        // Relies on display already being set. Pages with more displays override this, and their
        // order decides the keys.
        return Collections.singletonList(display);
    }

    private String getKey(int index) {
        return getClass().getName() + "." + index;
    }

    public void onShow() {
        // Activates this page's display in the fragment before showing its cursor.
        fragment.setActiveDisplay(display, root);
        onResume();
    }

    public void onHide() {
        display.getCursor().setVisible(false);
    }

    public void onPause() {
        display.getCursor().setVisible(false);
    }

    public void onResume() {
        display.getCursor().setVisible(true);
    }

    public boolean hasPendingInput() {
        return !display.getExpression().isEmpty();
    }

    public void clear() {
        // Clearing goes through setExpression, so it can be undone.
        display.setExpression(new Expression(""));
    }

    public boolean canUndo() {
        return display.canUndo();
    }

    public boolean canRedo() {
        return display.canRedo();
    }

    public boolean hasSelection() {
        return display.hasSelection();
    }

    /**
     * Re-renders what the page holds with the config; a page of plain expressions has nothing to do.
     */
    public void applyConfig(CalculatorConfig config) {
    }

    public boolean handleExpression(Expression expr) {
        return false;
    }

    public boolean handleValue(ResultValue value) {
        return false;
    }
}
