/*
 * Registers twenty-one list and distribution functions from FunctionLibrary under the name "Stats"
 * through one shared instance. The argument order becomes the item order of the Stats menu
 * category, so reordering changes what the menu tests expect.
 */
package ti84.math.symbolic.functions.registry;

import com.soltavik.functions.FunctionRegistry;

import static ti84.functions.FunctionLibrary.*;

/**
 * The list functions and the distribution functions (pdf, cdf and inverse) of FunctionLibrary.
 */
public class StatsRegistry extends FunctionRegistry {
    public static final StatsRegistry INSTANCE = new StatsRegistry();

    private StatsRegistry() {
        super("Stats", listSequence, minList, maxList, expandList, cumSum, normalPdf, normalCdf, invNorm,
                invT, tPdf, tCdf, chiSquarePdf, chiSquareCdf, fPdf, fCdf, binomPdf, binomCdf, poissonPdf,
                poissonCdf, geometPdf, geometCdf);
    }
}
