// Stand-in for kotlin.collections.CollectionsKt.plus under an invented name: forwards to the real one.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList plus(Collection a, Iterable b) {
        return (ArrayList) CollectionsKt.plus(a, b);
    }
}
