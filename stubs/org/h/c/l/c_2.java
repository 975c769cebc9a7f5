// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// a function node, a head applied to its arguments, printed as Head(arg1, arg2).
package org.h.c.l;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public abstract class c_2 implements y {
    private final ax head;
    private final List<y> arguments;

    protected c_2(ax head, y... arguments) {
        this.head = head;
        this.arguments = Arrays.asList(arguments);
    }

    public ax getHead() {
        return head;
    }

    public List<y> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return arguments.stream().map(String::valueOf).collect(Collectors.joining(", ", head + "(", ")"));
    }
}
