// Stand-in for androidx.compose.ui.unit.IntOffset (box over a packed long) under an invented name.
package geometry;

public class NumericEquality {
    public final long packedValue;

    public NumericEquality(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumericEquality && ((NumericEquality) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
