// Stand-in for androidx.compose.ui.graphics.Color under an obfuscated name: the box of a packed colour long, plus constants.
package o1;

public class t_2 {
    /** Black, White, Transparent, Unspecified (packed: ARGB in the high 32 bits). */
    public static final long b = 0xFF000000_00000000L;
    public static final long c = 0xFFFFFFFF_00000000L;
    public static final long f = 0L;
    public static final long g = 16L;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int argb = z_2.B(color);
        int al = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return z_2.d(((long) al << 24) | (argb & 0xFFFFFFL));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
