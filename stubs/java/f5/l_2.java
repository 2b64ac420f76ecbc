// Stand-in for kotlin.collections.CollectionsKt/ArraysKt statics (listOf, getOrNull) under an obfuscated name: forwards to the real ones.
package f5;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** listOf(vararg): a read-only list of the elements. */
    public static <T> List<T> Q(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** getOrNull(array, index); the index comes first. */
    public static <T> T f0(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
