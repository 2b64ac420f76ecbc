// Stand-in for androidx.compose.ui.unit.Velocity (box and statics over a packed long) under an invented name.
package geometry;

public class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float getY(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static String format(long v) {
        return "(" + getX(v) + ", " + getY(v) + ") px/sec";
    }
}
