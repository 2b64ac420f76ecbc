// Stand-in for androidx.compose.ui.unit.Constraints value-class helpers (invented name): shape only.
package units;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    private static int clamp(int v) {
        // Sizes over 65534 are clamped here; Compose Constraints throws for sizes it cannot store.
        return v == Integer.MAX_VALUE ? 0xffff : Math.min(v, 0xfffe);
    }

    static long pack(int minW, int maxW, int minH, int maxH) {
        return ((long) clamp(minW) << 48) | ((long) clamp(maxW) << 32) | ((long) clamp(minH) << 16) | clamp(maxH);
    }

    private static int unpack(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xffff);
        return v == 0xffff ? Integer.MAX_VALUE : v;
    }

    public static int maxHeight(long c) {
        return unpack(c, 0);
    }

    /** Constraints.copy(...) $default: masked arguments keep their old value. */
    public static long copy(long c, int minW, int maxW, int minH, int maxH, int mask) {
        if ((mask & 1) != 0) {
            minW = unpack(c, 48);
        }
        if ((mask & 2) != 0) {
            maxW = unpack(c, 32);
        }
        if ((mask & 4) != 0) {
            minH = unpack(c, 16);
        }
        if ((mask & 8) != 0) {
            maxH = unpack(c, 0);
        }
        return pack(minW, maxW, minH, maxH);
    }
}
