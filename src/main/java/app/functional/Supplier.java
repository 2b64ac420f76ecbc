/*
 * Callable contract under FunctionMarker that takes no arguments and returns an Object.
 */
package app.functional;

import e5.FunctionMarker;

public interface Supplier extends FunctionMarker {
    Object invoke();
}
