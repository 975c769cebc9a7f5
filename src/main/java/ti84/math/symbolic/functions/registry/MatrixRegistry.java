/*
 * Registers seven matrix functions from FunctionLibrary under the name "Matrix" through one shared
 * instance, and the menus list them in this constructor order.
 */
package ti84.math.symbolic.functions.registry;

import com.soltavik.functions.FunctionRegistry;

import static ti84.functions.FunctionLibrary.*;

/**
 * The matrix functions of FunctionLibrary: RandM, Augment, RREF and the row operations.
 */
public class MatrixRegistry extends FunctionRegistry {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final MatrixRegistry INSTANCE = new MatrixRegistry();

    private MatrixRegistry() {
        super("Matrix", randM, augment, rref, rowSwap, rowPlus, rowMultiply, rowMultiplyPlus);
    }
}
