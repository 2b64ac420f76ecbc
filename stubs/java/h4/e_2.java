// Stand-in for an R8 merge under h4.e_2; this file serves the Markwon LinkResolverDef role (kind 18): links are opened by the URLSpans r4.c_2 sets.
package h4;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Brush.linearGradient(colors): top-left to bottom-right. */
    public static o1.d0_2 t(java.util.List<?> colors) {
        return new o1.d0_2(colors, 0L, 0x7F8000007F800000L);
    }

    /** Brush.verticalGradient(colors): top to bottom. */
    public static o1.d0_2 w(java.util.List<?> colors) {
        return new o1.d0_2(colors, 0L, 0x000000007F800000L);
    }
}
