// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// a function node of four arguments.
package org.h.c.f;

import org.h.c.l.ax;
import org.h.c.l.y;

public class a_2 extends org.h.c.l.c_2 {
    public a_2(ax head, y arg1, y arg2, y arg3, y arg4) {
        super(head, arg1, arg2, arg3, arg4);
    }
}
