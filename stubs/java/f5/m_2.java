// Stand-in for kotlin.collections.CollectionsKt statics (plus, toList, firstOrNull) under an obfuscated name: forwards to the real ones.
package f5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** plus(collection, elements); the real one builds an ArrayList. */
    public static ArrayList h0(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    /** toList(iterable). */
    public static List o0(Iterable a) {
        return CollectionsKt.toList(a);
    }

    /** firstOrNull(list). */
    public static Object b0(List a) {
        return CollectionsKt.firstOrNull(a);
    }
}
