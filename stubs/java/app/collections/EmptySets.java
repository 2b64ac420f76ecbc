// Stand-in for kotlin.collections.EmptySet (emptySet()) under an invented name: holds the real one.
package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
