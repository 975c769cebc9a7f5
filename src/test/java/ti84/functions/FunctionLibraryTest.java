/*
 * Plain JUnit tests of FunctionLibrary. They check that symbols keep their names and numbers, and
 * that builder methods make nodes printed as Head(args) with the arguments in call order. They
 * also check that init registers StatsRegistry and then MatrixRegistry only once, however often it
 * runs.
 */
package ti84.functions;

import static org.junit.Assert.*;
import static ti84.functions.FunctionLibrary.*;

import com.soltavik.functions.FunctionRegistry;

import org.h.c.f.ac;
import org.h.c.l.ax;
import org.junit.Test;

import java.util.List;

import ti84.math.symbolic.functions.registry.MatrixRegistry;
import ti84.math.symbolic.functions.registry.StatsRegistry;

public class FunctionLibraryTest {
    /**
     * Symbols made with ac.g print as their names, so the expected strings read as plain letters.
     */
    private final ax a = ac.g("a"), b = ac.g("b"), c = ac.g("c"), d = ac.g("d");

    @Test
    public void symbolsHaveTheirNamesAndNumbers() {
        // A symbol's name can differ from its field name: numericMin prints as fMin and geometCdf
        // as geometcdf.
        assertEquals("fMin", numericMin.getName());
        assertEquals(971, numericMin.getNumber());
        assertEquals("AngleDegree", angleDegree.getName());
        assertEquals(976, angleDegree.getNumber());
        assertEquals("geometcdf", geometCdf.getName());
        assertEquals(998, errorArgNotList.getNumber());
        assertEquals(1025, geometCdf.getNumber());
        assertEquals("$i", iVariable.getName());
    }

    @Test
    public void buildersKeepHeadAndArgumentOrder() {
        assertEquals("RandomInteger(a)", randomInteger(a).toString());
        assertEquals("RandomInteger(a, b)", randomIntegerRange(a, b).toString());
        // The one- and two-argument random-integer builders share the same head object and differ
        // only in their number of arguments.
        assertSame(randomInteger(a).getHead(), randomIntegerRange(a, b).getHead());
        assertEquals("For(a, b, c, d)", forLoop(a, b, c, d).toString());
        assertEquals("RandomSample(a)", randomSample(a).toString());
        assertEquals("Mean(a, b)", mean(a, b).toString());
        assertEquals("ChiSquareDistribution(a)", chiSquareDistribution(a).toString());
        assertEquals("FRatioDistribution(a, b)", fRatioDistribution(a, b).toString());
        assertEquals("MatrixQ(a)", matrixQ(a).toString());
        assertEquals("Median(a, b)", median(a, b).toString());
        assertEquals("FromPolarCoordinates(a)", fromPolarCoordinates(a).toString());
        assertEquals("BinomialDistribution(a, b)", binomialDistribution(a, b).toString());
        assertEquals("ToPolarCoordinates(a)", toPolarCoordinates(a).toString());
        assertEquals("StandardDeviation(a, b)", standardDeviation(a, b).toString());
        assertEquals("PoissonDistribution(a)", poissonDistribution(a).toString());
        assertEquals("Variance(a, b)", variance(a, b).toString());
        assertEquals("GeometricDistribution(a)", geometricDistribution(a).toString());
        assertEquals("InverseCDF(a, b)", inverseCdf(a, b).toString());
        assertEquals("Round(a, b)", round(a, b).toString());
        // Nodes nest, and toString prints each argument through its own toString.
        assertEquals("Mean(Round(a, b), c)", mean(round(a, b), c).toString());
    }

    @Test
    public void initRegistersStatsThenMatrixOnce() {
        FunctionLibrary.init();
        // The second init must not add the registries again; getRegistries holds exactly these
        // two, in this order.
        FunctionLibrary.init();
        assertEquals(List.of(StatsRegistry.INSTANCE, MatrixRegistry.INSTANCE), FunctionRegistry.getRegistries());
        assertEquals("Stats", StatsRegistry.INSTANCE.getName());
        assertTrue(StatsRegistry.INSTANCE.getFunctions().contains(invNorm));
        assertTrue(MatrixRegistry.INSTANCE.getFunctions().contains(rref));
    }
}
