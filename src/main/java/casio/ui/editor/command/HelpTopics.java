/*
 * Builds the text a function menu item inserts; for example, sin becomes "sin(".
 */
package casio.ui.editor.command;

import casio.core.expression.Expression;

public class HelpTopics {
    /**
     * The expression that starts a call of the function: its name and an opening bracket.
     */
    public static Expression forFunction(String name) {
        return new Expression(name + "(");
    }
}
