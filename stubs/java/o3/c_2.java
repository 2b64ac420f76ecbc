// Stand-in (shape only) for androidx.core.graphics.Insets under an obfuscated name (same concept as graphics.Bounds).
package o3;

import graphics.Bounds;

public class c_2 extends Bounds {
    public c_2(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** toCompatInsets. */
    public static c_2 d(android.graphics.Insets insets) {
        return new c_2(insets.left, insets.top, insets.right, insets.bottom);
    }
}
