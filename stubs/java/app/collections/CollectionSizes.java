// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under an invented name.
package app.collections;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSize(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
