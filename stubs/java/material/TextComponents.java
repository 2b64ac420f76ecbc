// Stand-in for Compose material3 Text under an invented readable name: forwards to n0.i2_2.b.
package material;

public final class TextComponents {
    private TextComponents() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            q0.e0_2 composer, int changed, int changed1, int mask) {
        n0.i2_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
