// Stand-in for kotlin.collections.EmptyMap (emptyMap()) under an invented name: holds the real one.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapping {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMapping() {
    }
}
