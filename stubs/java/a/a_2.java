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
}
