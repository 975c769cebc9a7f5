/*
 * Reads a digit count from shared preferences, 10 when unset, and formats doubles to that many
 * significant digits in plain notation.
 */
package casio.config;

import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The number format: how many significant digits a result shows.
 */
public class CalculatorConfig {
    /** The preference that holds the number of digits. */
    public static final String KEY_DIGITS = "digits";
    public static final int DEFAULT_DIGITS = 10;

    private final int digits;

    public CalculatorConfig(int digits) {
        this.digits = digits;
    }

    public static CalculatorConfig read(SharedPreferences preferences) {
        return new CalculatorConfig(preferences.getInt(KEY_DIGITS, DEFAULT_DIGITS));
    }

    /**
     * Rounds to the configured digits and drops trailing zeros.
     */
    public String format(double number) {
        // With 10 digits, 1.0/3 gives 0.3333333333, and 1200.0 strips to 1.2E+3 but prints as
        // 1200. The number must be finite, because new BigDecimal throws for NaN and infinities.
        return new BigDecimal(number).round(new MathContext(digits)).stripTrailingZeros().toPlainString();
    }
}
