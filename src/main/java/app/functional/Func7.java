package app.functional;

import e5.FunctionMarker;

public interface Func7 extends FunctionMarker {
    /**
     * Seven-argument function. The second is Boolean and the last is Integer.
     */
    Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, Object p6, Integer p7);
}
