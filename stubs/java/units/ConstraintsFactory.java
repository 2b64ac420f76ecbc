// Stand-in for the androidx.compose.ui.unit.Constraints(...) factory (invented name): packs min/max sizes; shape only.
package units;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Constraints(minW, maxW, minH, maxH) $default; mask 15 = Constraints(). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((mask & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        return ConstraintsUtils.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
