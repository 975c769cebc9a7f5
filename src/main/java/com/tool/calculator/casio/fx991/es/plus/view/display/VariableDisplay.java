/*
 * Shows name=value, taking the name from the view's tag. A value given as a ResultValue is
 * remembered, so setConfig can re-render it without adding an undo entry. Every other change of
 * text, undo and redo included, goes through show and forgets that value.
 */
package com.tool.calculator.casio.fx991.es.plus.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.config.CalculatorConfig;
import casio.core.expression.Expression;
import casio.engine.result.value.ResultValue;

/**
 * Shows one variable as name=value. The variable's name is the view's tag.
 */
public class VariableDisplay extends Display {
    private final Variable variable;
    private CalculatorConfig config;
    /** The value shown, while it came from a ResultValue, so a new config can render it again. */
    private ResultValue value;

    public VariableDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        variable = new Variable(String.valueOf(getTag()));
        // Runs after variable is set, because textOf needs it. It turns the empty initial text
        // into "name=". A missing tag gives the name "null".
        show(getExpression());
    }

    public Variable getVariable() {
        return variable;
    }

    public void setValue(Expression expression) {
        setExpression(expression);
    }

    public void setValue(ResultValue value) {
        setExpression(value.toExpression(config));
        // Assigned after setExpression, because show clears value. setConfig must have been called
        // first, since the format reads config.
        this.value = value;
    }

    public void setConfig(CalculatorConfig config) {
        this.config = config;
        ResultValue shown = value;
        if (shown != null) {
            show(shown.toExpression(config));
            value = shown;
        }
    }

    @Override
    protected void show(Expression expression) {
        value = null;
        super.show(expression);
    }

    @Override
    protected CharSequence textOf(Expression expression) {
        return variable.getName() + "=" + expression.getText();
    }

    public static class Variable {
        private final String name;

        public Variable(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
