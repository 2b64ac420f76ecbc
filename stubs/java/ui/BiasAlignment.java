// Stand-in for androidx.compose.ui.BiasAlignment (invented name): horizontal and/or vertical bias mapped to a Gravity.
package ui;

import android.view.Gravity;

public final class BiasAlignment implements h1.Alignment, HorizontalAlignment, VerticalAlignment {
    /** -1 start/top, 0 centre, 1 end/bottom; NaN when the axis is not part of this alignment. */
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public int gravity() {
        int g = 0;
        if (!Float.isNaN(horizontal)) {
            // Only the sign counts here, unlike Compose, where bias -0.5 sits a quarter of the way
            // along.
            g |= horizontal < 0 ? Gravity.START : horizontal > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        }
        if (!Float.isNaN(vertical)) {
            g |= vertical < 0 ? Gravity.TOP : vertical > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        return g;
    }
}
