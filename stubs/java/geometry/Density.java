// Stand-in for androidx.compose.ui.unit.Density (invented name): shape only.
package geometry;

public interface Density {
    /**
     * Fixed at 1; Compose's Density has no default.
     */
    default float getDensity() {
        return 1f;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
