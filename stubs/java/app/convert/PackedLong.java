// Stand-in for androidx.compose.ui.unit.IntSize (box and equals over a packed long) under an invented name.
package app.convert;

public class PackedLong {
    public final long packedValue;

    public PackedLong(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
