// Stand-in for Compose foundation RoundedCornerShape(dp) under an invented readable name.
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float dp) {
        z.b_2 c = new z.b_2(dp);
        return new RoundedShape(c, c, c, c);
    }
}
