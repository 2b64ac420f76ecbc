// Stand-in for Compose material3 Typography under an obfuscated name (display..label styles; g = titleLarge).
package n0;

public class m2_2 {
    public final app.convert.n0_2 a = style(57f, 64f, 400);
    public final app.convert.n0_2 b = style(45f, 52f, 400);
    public final app.convert.n0_2 c = style(36f, 44f, 400);
    public final app.convert.n0_2 d = style(32f, 40f, 400);
    public final app.convert.n0_2 e = style(28f, 36f, 400);
    public final app.convert.n0_2 f = style(24f, 32f, 400);
    public final app.convert.n0_2 g = style(22f, 28f, 400);
    public final app.convert.n0_2 h = style(16f, 24f, 500);
    public final app.convert.n0_2 i = style(14f, 20f, 500);
    public final app.convert.n0_2 j = style(16f, 24f, 400);
    public final app.convert.n0_2 k = style(14f, 20f, 400);
    public final app.convert.n0_2 l = style(12f, 16f, 400);
    public final app.convert.n0_2 m = style(14f, 20f, 500);
    public final app.convert.n0_2 n = style(12f, 16f, 500);
    public final app.convert.n0_2 o = style(11f, 16f, 500);

    /**
     * Styles carry no letter spacing, unlike Compose's Typography, where bodyLarge has 0.5sp.
     */
    private static app.convert.n0_2 style(float sizeSp, float lineHeightSp, int weight) {
        return new app.convert.n0_2(16L, sp(sizeSp), new w2.FontWeight(weight), sp(lineHeightSp));
    }

    private static long sp(float value) {
        return 0x1_00000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
