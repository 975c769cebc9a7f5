/*
 * An empty class: it holds no state and defines no methods.
 */
package casio.calculator.dialogs;

public class InputDialog {
}
