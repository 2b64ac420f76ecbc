// Stand-in for androidx.compose.ui.geometry Offset.round() (to IntOffset) under an invented name.
package app.convert;

public final class CharUtils {
    private CharUtils() {
    }

    /**
     * Math.round gives 0 for NaN, while Kotlin's roundToInt throws for NaN.
     */
    public static long roundPacked(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
