/*
 * Wraps a double result. toExpression turns it into display text through the config's
 * significant-digit format, so one value renders differently per config.
 */
package casio.engine.result.value;

import casio.config.CalculatorConfig;
import casio.core.expression.Expression;

/**
 * A numeric result.
 */
public class ResultValue {
    private final double number;

    public ResultValue(double number) {
        this.number = number;
    }

    public double getNumber() {
        return number;
    }

    public Expression toExpression(CalculatorConfig config) {
        return new Expression(config.format(number));
    }
}
