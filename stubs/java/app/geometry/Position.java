// Stand-in for androidx.compose.ui.geometry.Offset (box over a packed long) under an invented alias name.
package app.geometry;

public class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }
}
