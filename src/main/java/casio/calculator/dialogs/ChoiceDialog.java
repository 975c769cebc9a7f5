/*
 * Declares a class with no fields or methods of its own.
 */
package casio.calculator.dialogs;

public class ChoiceDialog {
}
