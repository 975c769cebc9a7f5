/*
 * Keeps the current expression plus two stacks. Setting an expression pushes the old one for undo
 * and empties redo; undo and redo move expressions between the stacks and show them. All text
 * changes pass through show, and textOf lets subclasses decorate the shown text.
 */
package casio.widget.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import casio.core.expression.Expression;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Shows an expression as selectable text, and keeps the expressions it showed before for undo and
 * redo.
 */
public class ExpressionDisplay extends TextView {
    private final Deque<Expression> undoList = new ArrayDeque<>(), redoList = new ArrayDeque<>();
    /**
     * Starts empty, so the first setExpression already makes undo possible, and undoing it returns
     * to blank text.
     */
    private Expression expression = new Expression("");

    public ExpressionDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }

    public Expression getExpression() {
        return expression;
    }

    public void setExpression(Expression expression) {
        undoList.push(this.expression);
        redoList.clear();
        show(expression);
    }

    public boolean canUndo() {
        return !undoList.isEmpty();
    }

    public boolean canRedo() {
        return !redoList.isEmpty();
    }

    /**
     * Example: set A, then B; undo shows A and keeps B for redo; setting C after that discards B.
     */
    public void undo() {
        if (canUndo()) {
            redoList.push(expression);
            show(undoList.pop());
        }
    }

    public void redo() {
        if (canRedo()) {
            undoList.push(expression);
            show(redoList.pop());
        }
    }

    /**
     * Selectable text takes focus on the first tap instead of a click; that tap counts as a click
     * too.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasFocused = isFocused();
        boolean handled = super.onTouchEvent(event);
        // Focus is checked before and after the superclass handles the event, so the extra click
        // fires only on the release that gave focus.
        if (!wasFocused && isFocused() && event.getActionMasked() == MotionEvent.ACTION_UP)
            performClick();
        return handled;
    }

    /**
     * Shows the expression without touching the undo and redo lists.
     */
    protected void show(Expression expression) {
        this.expression = expression;
        setText(textOf(expression));
    }

    protected CharSequence textOf(Expression expression) {
        return expression.getText();
    }
}
