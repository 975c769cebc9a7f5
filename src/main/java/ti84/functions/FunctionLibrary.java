/*
 * Declares named symbol constants and static builders for function expressions. Each numbered
 * field is made once through ac.a with a name and an integer running from 971 to 1025, and two
 * variables come from ac.g. The builder methods wrap their arguments in new nodes headed by
 * existing ac symbols: org.h.c.f.c_2 for one operand, d_2 for two and org.h.c.f.a_2 for four. init
 * registers StatsRegistry and MatrixRegistry with FunctionRegistry.
 */
package ti84.functions;

import org.h.c.f.ac;
import org.h.c.f.d_2;
import org.h.c.l.ax;
import org.h.c.l.c_2;
import org.h.c.l.y;

import ti84.math.symbolic.functions.registry.MatrixRegistry;
import ti84.math.symbolic.functions.registry.StatsRegistry;

public class FunctionLibrary {
    /**
     * The integers run one apart in declaration order, and no two fields share one.
     */
    public static final ax numericMin = ac.a("fMin", 971);
    public static final ax numericMax = ac.a("fMax", 972);
    public static final ax remainder = ac.a("Remainder", 973);
    public static final ax roundTi = ac.a("TiRound", 974);
    public static final ax angle = ac.a("Angle", 975);
    /**
     * The angle-mode variants take their names from FunctionKeys; reading a FunctionKeys field
     * first initializes that nested class, so its strings are set before these fields use them.
     */
    public static final ax angleDegree = ac.a(FunctionKeys.angleDegreeKey, 976);
    public static final ax angleGradian = ac.a(FunctionKeys.angleGradianKey, 977);
    public static final ax randInt = ac.a("RandInt", 978);
    public static final ax randIntNoRepeat = ac.a("RandIntNoRep", 979);
    public static final ax radianToDegree = ac.a("RadianToDegree", 980);
    public static final ax radianToGradian = ac.a("RadianToGradian", 981);
    public static final ax degreeToRadian = ac.a("DegreeToRadian", 982);
    public static final ax gradianToRadian = ac.a("GradianToRadian", 983);
    public static final ax rectToPolarR = ac.a("RectToPolarR", 984);
    public static final ax rectToPolarTheta = ac.a("RectToPolarTheta", 985);
    public static final ax rectToPolarThetaDegree = ac.a(FunctionKeys.rectToPolarThetaDegreeKey, 986);
    public static final ax rectToPolarThetaGradian = ac.a(FunctionKeys.rectToPolarThetaGradianKey, 987);
    public static final ax polarToRectX = ac.a("PolarToRectX", 988);
    public static final ax polarToRectXDegree = ac.a(FunctionKeys.polarToRectXDegreeKey, 989);
    public static final ax polarToRectXGradian = ac.a(FunctionKeys.polarToRectXGradianKey, 990);
    public static final ax polarToRectY = ac.a("PolarToRectY", 991);
    public static final ax polarToRectYDegree = ac.a(FunctionKeys.polarToRectYDegreeKey, 992);
    public static final ax polarToRectYGradian = ac.a(FunctionKeys.polarToRectYGradianKey, 993);
    public static final ax randM = ac.a("RandM", 994);
    public static final ax listSequence = ac.a("ListSequence", 995);
    public static final ax augment = ac.a("Augment", 996);
    /**
     * The four error entries are declared like the functions, in the same numbered sequence.
     */
    public static final ax errorDataType = ac.a("ErrorDataType", 997);
    public static final ax errorArgNotList = ac.a("ErrorArgNotList", 998);
    public static final ax errorDimMismatch = ac.a("ErrorDimMismatch", 999);
    public static final ax errorDataEmpty = ac.a("ErrorDataEmpty", 1000);
    public static final ax minList = ac.a("MinList", 1001);
    public static final ax maxList = ac.a("MaxList", 1002);
    public static final ax expandList = ac.a("ExpandList", 1003);
    public static final ax rref = ac.a("RREF", 1004);
    public static final ax rowSwap = ac.a("RowSwap", 1005);
    public static final ax rowPlus = ac.a("RowPlus", 1006);
    public static final ax rowMultiply = ac.a("RowMultiply", 1007);
    public static final ax rowMultiplyPlus = ac.a("RowMultiplyPlus", 1008);
    public static final ax cumSum = ac.a("cumSum", 1009);
    public static final ax normalPdf = ac.a("normalpdf", 1010);
    public static final ax normalCdf = ac.a("normalcdf", 1011);
    public static final ax invNorm = ac.a("invNorm", 1012);
    public static final ax invT = ac.a("invt", 1013);
    public static final ax tPdf = ac.a("tpdf", 1014);
    public static final ax tCdf = ac.a("tcdf", 1015);
    public static final ax chiSquarePdf = ac.a("chisquarepdf", 1016);
    public static final ax chiSquareCdf = ac.a("chisquarecdf", 1017);
    public static final ax fPdf = ac.a("Fpdf", 1018);
    public static final ax fCdf = ac.a("Fcdf", 1019);
    public static final ax binomPdf = ac.a("binompdf", 1020);
    public static final ax binomCdf = ac.a("binomcdf", 1021);
    public static final ax poissonPdf = ac.a("poissonpdf", 1022);
    public static final ax poissonCdf = ac.a("poissoncdf", 1023);
    public static final ax geometPdf = ac.a("geometpdf", 1024);
    public static final ax geometCdf = ac.a("geometcdf", 1025);
    /**
     * Unlike the numbered entries, these two come from ac.g with a '$'-prefixed name and no
     * number.
     */
    public static final ax iVariable = ac.g("$i");
    public static final ax tmpVariable = ac.g("$tmp");

    /**
     * One-argument form: arg becomes the only operand of a node headed by ac.RandomInteger.
     */
    public static c_2 randomInteger(y arg) {
        return new org.h.c.f.c_2(ac.RandomInteger, arg);
    }

    /**
     * Two-operand overload of the same head, with min and max kept in that order.
     */
    public static c_2 randomIntegerRange(y min, y max) {
        return new d_2(ac.RandomInteger, min, max);
    }

    /**
     * Operands go to the node under ac.For in the order init, statement, from, end.
     */
    public static c_2 forLoop(y init, y statement, y from, y end) {
        return new org.h.c.f.a_2(ac.For, init, statement, from, end);
    }

    /**
     * Has no once-only check, so each call repeats both register calls.
     */
    public static void init() {
        registerTypes();
    }

    public static c_2 randomSample(y arg) {
        return new org.h.c.f.c_2(ac.RandomSample, arg);
    }

    /**
     * mean, median, standardDeviation, variance and round share one shape: both lists passed in
     * order to d_2 with their ac head.
     */
    public static c_2 mean(y list1, y list2) {
        return new d_2(ac.Mean, list1, list2);
    }

    private static void registerTypes() {
        // The stats registry is registered before the matrix registry.
        com.soltavik.functions.FunctionRegistry.register(StatsRegistry.INSTANCE);
        com.soltavik.functions.FunctionRegistry.register(MatrixRegistry.INSTANCE);
    }

    public static c_2 chiSquareDistribution(y degree) {
        return new org.h.c.f.c_2(ac.ChiSquareDistribution, degree);
    }

    public static c_2 fRatioDistribution(y arg1, y arg2) {
        return new d_2(ac.FRatioDistribution, arg1, arg2);
    }

    public static c_2 matrixQ(y matrix) {
        return new org.h.c.f.c_2(ac.MatrixQ, matrix);
    }

    public static c_2 median(y list1, y list2) {
        return new d_2(ac.Median, list1, list2);
    }

    public static c_2 fromPolarCoordinates(y list) {
        return new org.h.c.f.c_2(ac.FromPolarCoordinates, list);
    }

    /**
     * Operands keep the parameter order, trials first, then probability.
     */
    public static c_2 binomialDistribution(y trials, y probability) {
        return new d_2(ac.BinomialDistribution, trials, probability);
    }

    public static c_2 toPolarCoordinates(y matrix) {
        return new org.h.c.f.c_2(ac.ToPolarCoordinates, matrix);
    }

    public static c_2 standardDeviation(y list1, y list2) {
        return new d_2(ac.StandardDeviation, list1, list2);
    }

    public static c_2 poissonDistribution(y lambda) {
        return new org.h.c.f.c_2(ac.PoissonDistribution, lambda);
    }

    public static c_2 variance(y list1, y list2) {
        return new d_2(ac.Variance, list1, list2);
    }

    public static c_2 geometricDistribution(y probability) {
        return new org.h.c.f.c_2(ac.GeometricDistribution, probability);
    }

    /**
     * The distribution comes first and the probability second, e.g. inverseCdf(dist, p) builds a
     * node with operands dist then p.
     */
    public static c_2 inverseCdf(y distribution, y probability) {
        return new d_2(ac.InverseCDF, distribution, probability);
    }

    public static c_2 round(y list1, y list2) {
        return new d_2(ac.Round, list1, list2);
    }

    /**
     * Name strings for the degree and gradian variants, read by the static fields above.
     */
    public static class FunctionKeys {
        static String angleDegreeKey = "AngleDegree";
        static String angleGradianKey = "AngleGradian";
        static String rectToPolarThetaDegreeKey = "RectToPolarThetaDegree";
        static String rectToPolarThetaGradianKey = "RectToPolarThetaGradian";
        static String polarToRectXDegreeKey = "PolarToRectXDegree";
        static String polarToRectXGradianKey = "PolarToRectXGradian";
        static String polarToRectYDegreeKey = "PolarToRectYDegree";
        static String polarToRectYGradianKey = "PolarToRectYGradian";

    }
}
