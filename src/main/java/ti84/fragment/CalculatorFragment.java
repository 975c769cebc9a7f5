/*
 * Hosts the calculator's screen pages in a ViewFlipper and routes screen-listener calls to the
 * page for the current mode. setupViews builds the home, graph data and matrix pages keyed by
 * ScreenMode, sets each up on its own view, then switches to HOME. Input, clearing, undo/redo,
 * selection and lifecycle calls go to the current page. inputExpression and inputValue fall back
 * to the history display when the page does not consume them. The active display is the one with
 * cursor, zoom and gestures enabled, and deactivate leaves it untouched.
 */
package ti84.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import casio.calculator.Calculator;
import casio.config.CalculatorConfig;
import casio.core.expression.Expression;
import casio.engine.linear.matrix.Matrix;
import casio.engine.result.value.ResultValue;
import casio.widget.DisplayScrollView;
import casio.widget.display.ExpressionDisplay;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.Display;
import com.tool.calculator.casio.fx991.es.plus.view.display.VariableDisplay;

import ti84.CalculatorScreen;

import java.util.HashMap;
import java.util.Map;

public class CalculatorFragment extends BaseFragment implements CalculatorScreen.ScreenListener {
    /**
     * Null until the first setMode after setupViews; fragments.get(null) then returns null because
     * only enum constants are stored as keys.
     */
    private CalculatorScreen.ScreenMode currentMode;
    /**
     * Filled only in setupViews, so before that every lookup returns null and the null checks
     * below turn calls into no-ops or false.
     */
    private HashMap<CalculatorScreen.ScreenMode, ScreenPage> fragments = new HashMap<>();
    private ViewFlipper viewFlipper;
    private Display historyDisplay, activeDisplay;

    /**
     * The arguments bundle is empty; it is set so the fragment always has one.
     */
    public static CalculatorFragment newInstance() {
        Bundle args = new Bundle();
        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides and disables the cursor and sends taps to displayClickListener; skipped for the
     * current active display so the editing display keeps its cursor.
     */
    private void deactivate(Display display) {
        if (display == getDisplay())
            return;
        display.getCursor().setVisible(false);
        display.setCursorEnable(false);
        display.setOnClickListener(displayClickListener);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calculator, container, false);
    }

    @Override
    public void refreshHome() {
        // Refreshes only while HOME is showing; the instanceof check also covers a missing page
        // before setupViews.
        if (currentMode == CalculatorScreen.ScreenMode.HOME) {
            ScreenPage fragment = fragments.get(CalculatorScreen.ScreenMode.HOME);
            if (fragment instanceof HomeFragment)
                ((HomeFragment) fragment).refresh();
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        viewFlipper = view.findViewById(R.id.view_flipper);
        fragments.put(CalculatorScreen.ScreenMode.HOME, new HomeFragment(this));
        fragments.put(CalculatorScreen.ScreenMode.GRAPH_DATA_EDITOR, new GraphDataFragment(this));
        fragments.put(CalculatorScreen.ScreenMode.MATRIX_EDITOR, new MatrixFragment(this));

        // Each page gets the child view whose id comes from its mode, e.g. the MATRIX_EDITOR page
        // gets view.findViewById(MATRIX_EDITOR.getViewId()).
        for (Map.Entry<CalculatorScreen.ScreenMode, ScreenPage> entry : fragments.entrySet()) {
            entry.getValue().setup(view.findViewById(entry.getKey().getViewId()), savedInstanceState);
        }
        // currentMode is still null here, so setMode's same-mode guard passes and HOME is shown
        // and sent onShow; refreshEditors then applies config to all three pages, hidden ones
        // included.
        setMode(CalculatorScreen.ScreenMode.HOME);
        refreshEditors();
    }

    @Override
    public void setExpression(Expression expr) {
        Display display = getActiveDisplay();
        if (display != null) {
            // Reference comparison: handing back the same Expression object skips re-setting it
            // and only schedules a redraw, which picks up in-place edits.
            if (display.getExpression() != expr) {
                if (display instanceof VariableDisplay) {
                    ((VariableDisplay) display).setValue(expr);
                } else {
                    display.setExpression(expr);
                }
            } else
                display.postInvalidate();
        }
    }

    @Override
    public void setMatrix(Matrix matrix) {
        // Switches to the matrix editor first, so the page has been shown and sent onShow before
        // it receives the matrix.
        setMode(CalculatorScreen.ScreenMode.MATRIX_EDITOR);
        final MatrixFragment fragment = (MatrixFragment) fragments.get(CalculatorScreen.ScreenMode.MATRIX_EDITOR);
        if (fragment != null) {
            fragment.setMatrix(matrix);
        }
    }

    /**
     * A non-null history display is deactivated at once, unless it is also the active display.
     */
    public void setHistoryDisplay(Display historyDisplay) {
        this.historyDisplay = historyDisplay;
        if (this.historyDisplay != null) {
            deactivate(this.historyDisplay);
        }
    }

    public void setActiveDisplay(Display display, View parent) {
        // Only the old display's cursor is turned off; its zoom and gesture flags stay as they
        // were.
        if (this.activeDisplay != null) {
            this.activeDisplay.setCursorEnable(false);
        }
        this.activeDisplay = display;
        if (this.activeDisplay != null) {
            this.activeDisplay.setZoomEnable(true);
            this.activeDisplay.setEnableGestureDetector(true);
            this.activeDisplay.setCursorEnable(true);
            if (parent != null) {
                // The scroll view is looked up inside parent, not the fragment root, so each page
                // supplies its own.
                View scrollView = parent.findViewById(R.id.display_input_scroll_view);
                if (scrollView instanceof DisplayScrollView)
                    this.activeDisplay.setScrollView((DisplayScrollView) scrollView);
            }
        }
        // Tests the new display, so passing null never selects a variable; a variable display
        // tells the session controller which variable name is being edited.
        if (calculator != null && display instanceof VariableDisplay) {
            Calculator.Session session = calculator.getSession();
            if (session != null && session.getController() != null) {
                session.getController()
                        .selectVariable(((VariableDisplay) display)
                                .getVariable().getName());
            }
        }
    }

    @Override
    public void setMode(CalculatorScreen.ScreenMode mode) {
        // Mode changes are ignored until setupViews has found the flipper.
        if (viewFlipper == null)
            return;
        if (this.currentMode == mode)
            return;
        // On the first call currentMode is null, so no page gets onHide.
        ScreenPage oldFragment = fragments.get(this.currentMode);

        if (oldFragment != null) {
            oldFragment.onHide();
        }
        this.currentMode = mode;
        // Shows the flipper child whose id equals the mode's view id; if none matches, the flipper
        // keeps its child but currentMode and onShow still change.
        for (int i = 0; i < viewFlipper.getChildCount(); i++) {
            int id = viewFlipper.getChildAt(i).getId();
            if (id == mode.getViewId()) {
                viewFlipper.setDisplayedChild(i);
                break;
            }
        }
        final ScreenPage fragment = fragments.get(mode);
        if (fragment != null)
            fragment.onShow();
    }

    public Display getActiveDisplay() {
        return activeDisplay;
    }

    public Display getHistoryDisplay() {
        return historyDisplay;
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // Only the current mode's page gets resume and pause; hidden pages get neither.
        if (fragments.get(this.currentMode) != null) {
            fragments.get(this.currentMode).onResume();
        }
    }

    @Override
    public void onPaused() {
        super.onPaused();
        if (fragments.get(this.currentMode) != null) {
            fragments.get(this.currentMode).onPause();
        }
    }


    public CalculatorConfig getConfig() {
        return config;
    }

    @Override
    public void inputExpression(Expression expr) {
        final ScreenPage fragment = fragments.get(this.currentMode);
        if (fragment != null) {
            // The current page gets the first chance; returning true consumes the expression and
            // the history display stays unchanged.
            if (fragment.handleExpression(expr)) {
                return;
            }
        }
        ExpressionDisplay display = getHistoryDisplay();
        if (display != null) {
            if (display instanceof VariableDisplay) {
                ((VariableDisplay) display).setValue(expr);
            } else {
                display.setExpression(expr);
            }
        }
    }

    @Override
    public void inputValue(ResultValue value) {
        final ScreenPage fragment = fragments.get(this.currentMode);
        if (fragment != null) {
            if (fragment.handleValue(value)) {
                return;
            }
        }
        // Same fallback as inputExpression, but a non-variable display needs the value turned into
        // an Expression with the current config.
        ExpressionDisplay display = getHistoryDisplay();
        if (display != null) {
            if (display instanceof VariableDisplay) {
                ((VariableDisplay) display).setValue(value);
            } else {
                display.setExpression(value.toExpression(config));
            }
        }
    }

    @Override
    public boolean hasPendingInput() {
        final ScreenPage fragment = fragments.get(this.currentMode);
        return fragment != null && fragment.hasPendingInput();
    }

    @Override
    public void refreshEditors() {
        super.refreshEditors();
        // config comes from the base class and goes to every page, not only the visible one.
        for (ScreenPage page : fragments.values()) {
            page.applyConfig(config);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // The base class writes first, then every page writes into the same outState.
        for (ScreenPage page : fragments.values()) {
            page.saveState(outState);
        }
    }

    @Override
    public ExpressionDisplay getDisplay() {
        return activeDisplay;
    }

    @Override
    public CalculatorScreen.ScreenMode getMode() {
        return currentMode;
    }

    @Override
    public void clearEditor() {
        // Clears only the current page.
        final ScreenPage fragment = fragments.get(this.currentMode);
        if (fragment != null) {
            fragment.clear();
        }
    }

    @Override
    public boolean canUndo() {
        // With no page for the current mode, the undo, redo and selection queries report false.
        final ScreenPage fragment = fragments.get(this.currentMode);
        return fragment != null && fragment.canUndo();
    }

    @Override
    public boolean canRedo() {
        final ScreenPage fragment = fragments.get(this.currentMode);
        return fragment != null && fragment.canRedo();
    }

    @Override
    public boolean hasSelection() {
        final ScreenPage fragment = fragments.get(this.currentMode);
        return fragment != null && fragment.hasSelection();
    }
}
