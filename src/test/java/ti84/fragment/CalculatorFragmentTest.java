/*
 * Robolectric tests of CalculatorFragment. The fragment switches the pages of a ViewFlipper by
 * ScreenMode and routes typed expressions and values to the active display: the history on HOME,
 * the selected variable on GRAPH_DATA_EDITOR and the matrix cells on MATRIX_EDITOR. Each test
 * starts a fresh activity through a controller, so it can pause, resume and recreate it. After
 * recreate, find must run again, because the fragment and views are new objects. tap and clickMenu
 * drive the screen the way a user would.
 */
package ti84.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.text.Spannable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import com.android.internal.view.menu.MenuItemImpl;
import com.tool.calculator.casio.fx991.es.plus.MainActivity;
import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.Display;
import com.tool.calculator.casio.fx991.es.plus.view.display.VariableDisplay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import casio.core.expression.Expression;
import casio.engine.linear.matrix.Matrix;
import casio.engine.result.value.ResultValue;
import ti84.CalculatorScreen.ScreenMode;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {
    private ActivityController<MainActivity> controller;
    private CalculatorFragment fragment;
    private Display input, history;

    @Before
    public void start() {
        // setup runs create, start, resume and visible, so the fragment and its views exist before
        // find looks them up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        find();
    }

    private void find() {
        MainActivity activity = controller.get();
        fragment = (CalculatorFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        input = activity.findViewById(R.id.display_input);
        history = activity.findViewById(R.id.display_history);
    }

    private VariableDisplay variable(String name) {
        // Variable displays are found by their tag, such as "Y1", under the graph data page.
        return controller.get().findViewById(R.id.page_graph_data).findViewWithTag(name);
    }

    private static void tap(View view) {
        // A down and an up 50 ms apart at (5,5) form a tap. The view posts its click when it gets
        // the up event, so idling the main looper runs that click before tap returns.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
    }

    private void clickMenu(String title) {
        Menu menu = shadowOf(controller.get()).getOptionsMenu();
        // onPrepareOptionsMenu runs first so the enabled states match the current editor. Only
        // enabled items with the title are invoked, so clicking a disabled Undo does nothing, and
        // two items with the same title would both run.
        controller.get().onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().equals(title) && item.isEnabled())
                ((MenuItemImpl) item).invoke();
        }
    }

    @Test
    public void startsOnHomeWithActiveInputAndInactiveHistory() {
        ViewFlipper flipper = controller.get().findViewById(R.id.view_flipper);
        assertEquals(R.id.page_home, flipper.getCurrentView().getId());
        assertSame(history, fragment.getHistoryDisplay());
        // History shows no cursor and cannot be edited, but it has a click listener, which the
        // last test uses to copy its text into input.
        assertFalse(history.getCursor().isVisible());
        assertFalse(history.isCursorEnable());
        assertTrue(history.hasOnClickListeners());
        assertSame(input, fragment.getActiveDisplay());
        assertTrue(input.isCursorEnable());
        assertSame(controller.get().findViewById(R.id.display_input_scroll_view), input.getScrollView());
    }

    @Test
    public void setModeShowsThePageOfTheModeOnce() {
        ViewFlipper flipper = controller.get().findViewById(R.id.view_flipper);
        // Each mode must bring up the page whose id the mode gives.
        for (ScreenMode mode : ScreenMode.values()) {
            fragment.setMode(mode);
            assertEquals(mode, fragment.getMode());
            assertEquals(mode.getViewId(), flipper.getCurrentView().getId());
        }
        // Entering GRAPH_DATA_EDITOR makes Y1 active and hides the matrix cursor. Calling setMode
        // again with the mode already shown changes nothing, so the history chosen by hand stays
        // active instead of going back to Y1.
        fragment.setMode(ScreenMode.GRAPH_DATA_EDITOR);
        assertFalse(((Display) controller.get().findViewById(R.id.page_matrix)).getCursor().isVisible());
        assertSame(variable("Y1"), fragment.getActiveDisplay());
        fragment.setActiveDisplay(history, null);
        fragment.setMode(ScreenMode.GRAPH_DATA_EDITOR);
        assertSame(history, fragment.getActiveDisplay());
    }

    @Test
    public void inputGoesToHistoryOnHomeAndToTheSelectedVariableOnGraphData() {
        fragment.inputExpression(new Expression("1+2"));
        assertEquals("1+2", history.getText().toString());
        // 1/3.0 shows with ten decimals, as 0.3333333333, and replaces the history text instead of
        // being appended to it.
        fragment.inputValue(new ResultValue(1 / 3.0));
        assertEquals("0.3333333333", history.getText().toString());

        fragment.setMode(ScreenMode.GRAPH_DATA_EDITOR);
        // Tapping Y2 selects it, so the next input replaces what follows "Y2=" while the label
        // stays. Y1 and the history keep their text.
        tap(variable("Y2"));
        fragment.inputExpression(new Expression("x+1"));
        assertEquals("Y2=x+1", variable("Y2").getText().toString());
        fragment.inputValue(new ResultValue(2.5));
        assertEquals("Y2=2.5", variable("Y2").getText().toString());
        assertEquals("Y1=", variable("Y1").getText().toString());
        assertEquals("0.3333333333", history.getText().toString());
    }

    @Test
    public void setExpressionGoesToTheActiveDisplay() {
        Expression expression = new Expression("2*3");
        fragment.setExpression(expression);
        // Setting the same expression twice leaves a single undo step: after one undo, canUndo is
        // false.
        fragment.setExpression(expression);
        assertEquals("2*3", input.getText().toString());
        input.undo();
        assertFalse(input.canUndo());

        fragment.setMode(ScreenMode.GRAPH_DATA_EDITOR);
        variable("Y3").performClick();
        fragment.setExpression(new Expression("x^2"));
        assertEquals("Y3=x^2", variable("Y3").getText().toString());
        // The display text carries the label, but getExpression returns the bare expression.
        assertEquals("x^2", variable("Y3").getExpression().getText());
    }

    @Test
    public void setMatrixShowsItAndTypedValuesFillItsCells() {
        // setMatrix switches to MATRIX_EDITOR by itself. Five values typed into a 2×2 matrix fill
        // the cells row by row and wrap around: 1 to 4 fill the matrix, then 5 overwrites the
        // first cell, giving [[5, 2], [3, 4]]. The history stays empty.
        fragment.setMatrix(new Matrix(2, 2));
        assertEquals(ScreenMode.MATRIX_EDITOR, fragment.getMode());
        Display display = controller.get().findViewById(R.id.page_matrix);
        assertEquals("[[0, 0], [0, 0]]", display.getText().toString());
        for (int value = 1; value <= 5; value++)
            fragment.inputValue(new ResultValue(value));
        assertEquals("[[5, 2], [3, 4]]", display.getText().toString());
        assertEquals("", history.getText().toString());
    }

    @Test
    public void onlyTheActiveDisplayHasAnEnabledCursor() {
        VariableDisplay y2 = variable("Y2");
        // Making Y2 active disables input's cursor and tells the session controller that Y2 is the
        // selected variable. Passing null leaves no active display and no enabled cursor.
        fragment.setActiveDisplay(y2, null);
        assertFalse(input.isCursorEnable());
        assertTrue(y2.isCursorEnable());
        assertEquals("Y2", fragment.calculator.getSession().getController().getSelectedVariable());
        fragment.setActiveDisplay(null, null);
        assertFalse(y2.isCursorEnable());
        assertNull(fragment.getActiveDisplay());
    }

    @Test
    public void editorQueriesAndActionsFollowTheActiveDisplay() {
        // hasPendingInput, canUndo, canRedo and hasSelection all read the active display, here
        // input, and the Undo, Redo and Clear menu items act on it.
        assertFalse(fragment.hasPendingInput());
        assertFalse(fragment.canUndo());
        fragment.setExpression(new Expression("12"));
        assertTrue(fragment.hasPendingInput());
        assertTrue(fragment.canUndo());
        assertFalse(fragment.canRedo());
        clickMenu("Undo");
        assertEquals("", input.getText().toString());
        assertTrue(fragment.canRedo());
        clickMenu("Redo");
        assertEquals("12", input.getText().toString());
        assertFalse(fragment.hasSelection());
        Selection.setSelection((Spannable) input.getText(), 0, 1);
        assertTrue(fragment.hasSelection());
        clickMenu("Clear");
        assertFalse(fragment.hasPendingInput());
    }

    @Test
    public void lifecycleAndSettingsReachThePages() {
        // Pausing hides the cursor of input while Y1's stays visible, and resuming shows input's
        // cursor again.
        controller.pause();
        assertFalse(input.getCursor().isVisible());
        assertTrue(variable("Y1").getCursor().isVisible());
        controller.resume();
        assertTrue(input.getCursor().isVisible());

        fragment.setExpression(new Expression("7+8"));
        fragment.inputExpression(new Expression("1-1"));
        fragment.setMode(ScreenMode.GRAPH_DATA_EDITOR);
        variable("Y2").performClick();
        fragment.inputValue(new ResultValue(Math.PI));
        fragment.setMatrix(new Matrix(1, 2));
        fragment.inputValue(new ResultValue(Math.E));
        // The new digits setting shows only after refreshEditors. π then shows as 3.14, and e as
        // 2.72 in the first cell of the 1×2 matrix, whose second cell stays 0.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putInt("digits", 3).commit();
        fragment.refreshEditors();
        assertEquals("Y2=3.14", variable("Y2").getText().toString());
        Display matrix = controller.get().findViewById(R.id.page_matrix);
        assertEquals("[[2.72, 0]]", matrix.getText().toString());

        // After recreate, the input, the history, Y2 and the 1×2 matrix survive. Typing starts
        // again at the first matrix cell, so 1 overwrites 2.72 rather than filling the second
        // cell.
        controller.recreate();
        find();
        assertEquals("7+8", input.getText().toString());
        assertEquals("1-1", history.getText().toString());
        assertEquals("Y2=3.14", variable("Y2").getText().toString());
        fragment.setMode(ScreenMode.MATRIX_EDITOR);
        fragment.inputValue(new ResultValue(1));
        assertEquals("[[1, 0]]", ((Display) controller.get().findViewById(R.id.page_matrix)).getText().toString());

        fragment.setMode(ScreenMode.HOME);
        // The invalidation flag is cleared first, so wasInvalidated proves that refreshHome itself
        // redrew the history.
        shadowOf(history).clearWasInvalidated();
        fragment.refreshHome();
        assertTrue(shadowOf(history).wasInvalidated());
    }

    @Test
    public void clickingTheHistoryCopiesItIntoTheActiveDisplay() {
        fragment.inputExpression(new Expression("6/2"));
        // The copied history text enters input as a single step, so one undo leaves nothing more
        // to undo.
        tap(history);
        assertEquals("6/2", input.getText().toString());
        input.undo();
        assertFalse(input.canUndo());
    }
}
