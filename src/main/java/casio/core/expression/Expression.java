/*
 * Wraps the entered text unchanged: getText and toString both return it, and isEmpty is true only
 * for zero-length text.
 */
package casio.core.expression;

/**
 * An expression as the text the user entered.
 */
public class Expression {
    private final String text;

    public Expression(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isEmpty() {
        return text.isEmpty();
    }

    @Override
    public String toString() {
        return text;
    }
}
