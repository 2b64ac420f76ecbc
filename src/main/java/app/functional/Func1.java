package app.functional;

import e5.FunctionMarker;

/**
 * One-argument function. NotBlankRef and IsNotBlankRef implement it over a String.
 */
public interface Func1 extends FunctionMarker {
    Object invoke(Object p1);
}
