// Stand-in for the Kotlin members (setOf, createFailure, CoroutineContext.plus) of an R8-merged static holder under an obfuscated name; other families add theirs.
package a;

import android.os.Bundle;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /** setOf(vararg). */
    public static <T> Set<T> U(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** createFailure: the own failure box that callers test with instanceof e5.i_2. */
    public static Object z(Throwable t) {
        return new e5.i_2(t);
    }

    /** a + b. */
    public static CoroutineContext K(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }

    /** savedState(): a new empty Bundle. */
    public static Bundle m() {
        return new Bundle();
    }

    /** n.sp as a packed TextUnit (Sp type in the high half, float bits low). */
    public static long E(float n) {
        return 0x1_00000000L | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }

    /** lerp(float). */
    public static float G(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** lerp(int). */
    public static int H(float fraction, int start, int stop) {
        return Math.round(start + (stop - start) * fraction);
    }
}
