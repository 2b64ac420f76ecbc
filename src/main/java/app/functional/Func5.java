/*
 * Callable contract under FunctionMarker: five Object arguments in, one Object out.
 */
package app.functional;

import e5.FunctionMarker;

public interface Func5 extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
