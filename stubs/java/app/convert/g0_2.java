// Stand-in for SpanStyleKt / TextStyle lerp helpers under an obfuscated name: shape only.
package app.convert;

public final class g0_2 {
    private g0_2() {
    }

    /** The default TextForegroundStyle (Unspecified). */
    public static final d3.o_2 d = d3.n_2.a;

    /** lerpDiscrete. */
    public static Object b(Object a, Object b, float fraction) {
        return fraction < 0.5f ? a : b;
    }

    /** TextUnit lerp: the start or end value. */
    public static long c(float fraction, long a, long b) {
        // Picks one end here; Compose interpolates sizes linearly.
        return fraction < 0.5f ? a : b;
    }
}
