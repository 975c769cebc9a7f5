/*
 * Function menu actions hand expressions to insert; the implementing screen class appends them to
 * the shown text.
 */
package casio.calculator.menu;

import casio.core.expression.Expression;

/**
 * What a menu item acts on: the screen that takes the inserted expression.
 */
public interface CalculatorScreen {
    void insert(Expression expression);
}
