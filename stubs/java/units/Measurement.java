// Stand-in for androidx.compose.ui.unit.IntSize (box over a packed long) under an invented name.
package units;

public class Measurement {
    public final long packed;

    public Measurement(long packed) {
        this.packed = packed;
    }
}
