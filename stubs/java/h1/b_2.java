// Stand-in for androidx.compose.ui.Alignment.Companion under an obfuscated name: the alignment constants.
package h1;

import ui.BiasAlignment;

public final class b_2 {
    private b_2() {
    }

    /** TopStart. */
    public static final Alignment d = new BiasAlignment(-1f, -1f);
    /** Top. */
    public static final f_2 m = new BiasAlignment(Float.NaN, -1f);
    /** CenterVertically. */
    public static final f_2 n = new BiasAlignment(Float.NaN, 0f);
    /** Start. */
    public static final e_2 o = new BiasAlignment(-1f, Float.NaN);
    /** CenterHorizontally. */
    public static final e_2 p = new BiasAlignment(0f, Float.NaN);
}
