// Stand-in for kotlin.collections.CollectionsKt statics (plus, toList, toMutableList, any-in) under an invented name: forwards to the real ones.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList plus(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }

    /** toList(list): a copy that later changes to the source do not affect. */
    public static List snapshot(List a) {
        return CollectionsKt.toList(a);
    }

    /** toMutableList(list). */
    public static ArrayList toArrayList(List a) {
        return new ArrayList(a);
    }

    /** any { it in keys }. */
    public static boolean containsAny(Iterable values, Collection keys) {
        for (Object value : values) {
            if (keys.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
