// Stand-in for Compose foundation RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)) under an obfuscated name.
package z;

public final class e_2 {
    public static final d_2 a = circle();

    private e_2() {
    }

    public static d_2 a(float dp) {
        b_2 c = new b_2(dp);
        return new d_2(c, c, c, c);
    }

    private static d_2 circle() {
        b_2 c = new b_2(50, true);
        return new d_2(c, c, c, c);
    }
}
