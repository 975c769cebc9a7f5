// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// a function node of two arguments.
package org.h.c.f;

import org.h.c.l.ax;
import org.h.c.l.y;

public class d_2 extends org.h.c.l.c_2 {
    public d_2(ax head, y arg1, y arg2) {
        super(head, arg1, arg2);
    }
}
