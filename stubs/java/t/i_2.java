// Stand-in for Compose foundation Arrangement (Start/End/Top/Center/spacedBy) under an obfuscated name.
package t;

import android.view.Gravity;

public final class i_2 {
    public static final b_2 a = new g_2(0f, Gravity.START);
    public static final b_2 b = new g_2(0f, Gravity.END);
    public static final VerticalArrangement c = new g_2(0f, Gravity.TOP);
    public static final g_2 d = new g_2(0f, Gravity.CENTER);

    private i_2() {
    }

    public static g_2 g(float dp) {
        return new g_2(dp, 0);
    }
}
