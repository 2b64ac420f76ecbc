/*
 * Callable contract under FunctionMarker: two Object arguments in, one Object out.
 */
package app.functional;

import e5.FunctionMarker;

public interface Func2 extends FunctionMarker {
    Object invoke(Object p1, Object p2);
}
