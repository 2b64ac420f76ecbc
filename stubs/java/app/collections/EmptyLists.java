// Stand-in for kotlin.collections.EmptyList (emptyList()) under an invented name: holds the real one.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
