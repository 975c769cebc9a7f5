/*
 * Has no members of its own, so it carries no behaviour.
 */
package casio.calculator.dialogs;

public class OptionsDialog {
}
