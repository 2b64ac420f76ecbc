/*
 * Callable contract under FunctionMarker: four Object arguments in, one Object out.
 */
package app.functional;

import e5.FunctionMarker;

public interface Func4 extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
