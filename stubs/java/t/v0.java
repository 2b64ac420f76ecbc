// Stand-in for Compose foundation SizeKt (fillMaxSize/fillMaxWidth/height/size/width) under an obfuscated name.
package t;

public final class v0 {
    public static final x_2 b = x_2.fill(1f, 1f);

    private v0() {
    }

    /** receiver.then(element); a null receiver means the empty Modifier. */
    public static h1.p_2 then(Object receiver, h1.p_2 element) {
        return receiver == null ? element : ((h1.p_2) receiver).c(element);
    }

    public static h1.p_2 c(Object modifier, float fraction) {
        return then(modifier, x_2.fill(fraction, 0f));
    }

    public static h1.p_2 d(Object modifier, float dp) {
        return then(modifier, x_2.size(Float.NaN, dp));
    }

    public static h1.p_2 h(Object modifier, float dp) {
        return then(modifier, x_2.size(dp, dp));
    }

    public static h1.p_2 k(float dp) {
        return x_2.size(dp, Float.NaN);
    }
}
