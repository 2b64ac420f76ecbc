// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under an invented name: forwards to the real one.
package conversions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Conversions {
    private Conversions() {
    }

    /**
     * listOf(element): a one-element list. Its one caller appends a whole change set to a list
     * of change sets (old + listOf(changes)), so the set stays one element.
     */
    public static List toList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
