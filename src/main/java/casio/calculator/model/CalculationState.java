/*
 * Defines a public class with no fields or methods, constructed through the default constructor.
 */
package casio.calculator.model;

public class CalculationState {
}
