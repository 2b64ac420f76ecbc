// Stand-in for androidx.compose.ui.geometry.Offset (box over a packed long) under an invented alias name.
package geometry;

public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
