// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// a symbol, with its name and the number it was made with.
package org.h.c.l;

public class ax implements y {
    private final String name;
    private final int number;

    public ax(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return name;
    }
}
