// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// makes symbols and holds the function heads that FunctionLibrary builds nodes with.
package org.h.c.f;

import org.h.c.l.ax;

public class ac {
    public static final ax RandomInteger = g("RandomInteger");
    public static final ax For = g("For");
    public static final ax RandomSample = g("RandomSample");
    public static final ax Mean = g("Mean");
    public static final ax ChiSquareDistribution = g("ChiSquareDistribution");
    public static final ax FRatioDistribution = g("FRatioDistribution");
    public static final ax MatrixQ = g("MatrixQ");
    public static final ax Median = g("Median");
    public static final ax FromPolarCoordinates = g("FromPolarCoordinates");
    public static final ax BinomialDistribution = g("BinomialDistribution");
    public static final ax ToPolarCoordinates = g("ToPolarCoordinates");
    public static final ax StandardDeviation = g("StandardDeviation");
    public static final ax PoissonDistribution = g("PoissonDistribution");
    public static final ax Variance = g("Variance");
    public static final ax GeometricDistribution = g("GeometricDistribution");
    public static final ax InverseCDF = g("InverseCDF");
    public static final ax Round = g("Round");

    /** A named symbol with its number. */
    public static ax a(String name, int number) {
        return new ax(name, number);
    }

    /** A symbol that has a name only; its number is 0. */
    public static ax g(String name) {
        return new ax(name, 0);
    }
}
