/*
 * Uses its root view as the display and renders the matrix into it as nested bracketed lists,
 * formatted with the fragment's config. Values fill cells in row-major order, following an index
 * that setMatrix resets. The matrix survives in saved state; the index does not.
 */
package ti84.fragment;

import android.os.Bundle;
import android.view.View;

import casio.config.CalculatorConfig;
import casio.core.expression.Expression;
import casio.engine.linear.matrix.Matrix;
import casio.engine.result.value.ResultValue;

import com.tool.calculator.casio.fx991.es.plus.view.display.Display;

/**
 * The matrix page: shows a matrix, and puts typed values into its cells one after another.
 */
public class MatrixFragment extends ScreenPage {
    private static final String KEY_MATRIX = "matrix";
    private Matrix matrix;
    private int cell;

    public MatrixFragment(CalculatorFragment fragment) {
        super(fragment);
    }

    @Override
    public void setup(View root, Bundle savedInstanceState) {
        display = (Display) root;
        super.setup(root, savedInstanceState);
        // Restored after super.setup has put back the display text; the cell index restarts at 0.
        if (savedInstanceState != null)
            matrix = (Matrix) savedInstanceState.getSerializable(KEY_MATRIX);
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putSerializable(KEY_MATRIX, matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
        cell = 0;
        render();
    }

    /**
     * Puts the value into the current cell and moves to the next one, row by row, back to the
     * first after the last.
     */
    @Override
    public boolean handleValue(ResultValue value) {
        if (matrix == null)
            return false;
        // Example for a 2 by 3 matrix: cell 4 is row 4/3 = 1, column 4%3 = 1. After cell 5,
        // (5+1)%6 wraps back to 0.
        matrix.set(cell / matrix.getColumns(), cell % matrix.getColumns(), value.getNumber());
        cell = (cell + 1) % (matrix.getRows() * matrix.getColumns());
        render();
        return true;
    }

    @Override
    public void applyConfig(CalculatorConfig config) {
        // render uses the fragment's config rather than this argument.
        if (matrix != null)
            render();
    }

    private void render() {
        StringBuilder text = new StringBuilder("[");
        for (int row = 0; row < matrix.getRows(); row++) {
            text.append(row == 0 ? "[" : ", [");
            for (int column = 0; column < matrix.getColumns(); column++)
                text.append(column == 0 ? "" : ", ").append(fragment.getConfig().format(matrix.get(row, column)));
            text.append("]");
        }
        // Example output: [[1, 2], [3, 4]]. Going through setExpression makes every rendered step
        // undoable.
        display.setExpression(new Expression(text.append("]").toString()));
    }
}
