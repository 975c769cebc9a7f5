/*
 * Holds an empty public class; instances carry no state and expose no behaviour.
 */
package casio.calculator.settings;

public class CalculatorSettings {
}
