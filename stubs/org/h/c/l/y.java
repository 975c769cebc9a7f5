// Stand-in for the symbolic-math library org.h.c, which no registry serves in this form:
// an expression of that library. Only what FunctionLibrary calls is here.
package org.h.c.l;

public interface y {
}
