/*
 * Stores a rows by columns grid of doubles in one flat row-major array. It is Serializable, so a
 * page can keep it in saved state.
 */
package casio.engine.linear.matrix;

import java.io.Serializable;

/**
 * A rows by columns matrix of numbers, all zero at first.
 */
public class Matrix implements Serializable {
    private final int rows, columns;
    private final double[] values;

    public Matrix(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.values = new double[rows * columns];
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public double get(int row, int column) {
        // Row-major index: in a 2 by 3 matrix, row 1 column 2 is values[1 * 3 + 2] = values[5].
        // Callers keep row and column in range; only the array's own bounds are checked.
        return values[row * columns + column];
    }

    public void set(int row, int column, double value) {
        values[row * columns + column] = value;
    }
}
