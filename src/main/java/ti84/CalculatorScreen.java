/*
 * Implements the menu screen on top of a ScreenListener. insert appends to the listener's current
 * display text and hands the result back through setExpression. ScreenMode ties each page to the
 * view id of its layout.
 */
package ti84;

import casio.core.expression.Expression;
import casio.engine.linear.matrix.Matrix;
import casio.engine.result.value.ResultValue;
import casio.widget.display.ExpressionDisplay;

import com.tool.calculator.casio.fx991.es.plus.R;

/**
 * The screen that menus act on. It hands what they insert to the listener that shows it.
 */
public class CalculatorScreen implements casio.calculator.menu.CalculatorScreen {
    private final ScreenListener listener;

    public CalculatorScreen(ScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Appends the expression to the one the listener's current display shows.
     */
    @Override
    public void insert(Expression expression) {
        ExpressionDisplay display = listener.getDisplay();
        // A null display counts as empty text. Example: if the display shows 2+, inserting sin(
        // sends 2+sin( to the listener.
        String current = display == null ? "" : display.getExpression().getText();
        listener.setExpression(new Expression(current + expression.getText()));
    }

    public interface ScreenListener {
        void refreshHome();

        void setExpression(Expression expr);

        void setMatrix(Matrix matrix);

        void setMode(ScreenMode mode);

        ScreenMode getMode();

        void inputExpression(Expression expr);

        void inputValue(ResultValue value);

        boolean hasPendingInput();

        void refreshEditors();

        ExpressionDisplay getDisplay();

        void clearEditor();

        boolean canUndo();

        boolean canRedo();

        boolean hasSelection();
    }

    public enum ScreenMode {
        /**
         * The constant names also serve as menu titles, so renaming one changes the menu.
         */
        HOME(R.id.page_home), GRAPH_DATA_EDITOR(R.id.page_graph_data), MATRIX_EDITOR(R.id.page_matrix);

        private final int viewId;

        ScreenMode(int viewId) {
            this.viewId = viewId;
        }

        public int getViewId() {
            return viewId;
        }
    }
}
