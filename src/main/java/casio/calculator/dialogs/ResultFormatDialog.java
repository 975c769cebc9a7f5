/*
 * Declares a class with nothing beyond what Object provides.
 */
package casio.calculator.dialogs;

public class ResultFormatDialog {
}
