/*
 * Callable contract under FunctionMarker: three Object arguments in, one Object out.
 */
package app.functional;

import e5.FunctionMarker;

public interface ComposeLambda extends FunctionMarker {
    Object invoke(Object p1, Object p2, Object p3);
}
