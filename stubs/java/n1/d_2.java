// Stand-in for androidx.compose.ui.geometry.Size under an obfuscated name: the box of a packed size, plus minDimension.
package n1;

public class d_2 {
    public final long a_3;

    public d_2(long packed) {
        this.a_3 = packed;
    }

    /** Size.minDimension. */
    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >>> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
