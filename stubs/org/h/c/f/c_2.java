// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// a function node of one argument.
package org.h.c.f;

import org.h.c.l.ax;
import org.h.c.l.y;

public class c_2 extends org.h.c.l.c_2 {
    public c_2(ax head, y arg) {
        super(head, arg);
    }
}
