// Stand-in for Compose material3 ButtonDefaults under an invented readable name.
package material;

public final class ButtonStyles {
    public static final layout.PaddingSet CONTENT_PADDING = (layout.PaddingSet) n0.m_2.a;

    private ButtonStyles() {
    }

    public static ButtonColorSet colors(long containerColor, long contentColor, q0.e0_2 composer, int mask) {
        n0.l_2 c = n0.m_2.a(containerColor, contentColor, composer, mask);
        return new ButtonColorSet(c.container, c.content);
    }
}
