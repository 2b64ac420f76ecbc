// Stand-in for merged androidx.compose.ui.graphics statics (Color(long), toComposeRect) under an invented name.
package graphics;

public final class RectConverter {
    private RectConverter() {
    }

    /** Color(0xAARRGGBB) as a packed colour long. */
    public static long colorOf(long argb) {
        return o1.z_2.d(argb);
    }

    /** RectF.toComposeRect(). */
    public static geometry.Value fromRectF(android.graphics.RectF r) {
        return new geometry.Value(r.left, r.top, r.right, r.bottom);
    }
}
