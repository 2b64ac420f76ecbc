// Stand-in for Compose foundation Arrangement.SpacedAligned / the arrangement constants under an obfuscated name.
package t;

public class g_2 implements b_2, VerticalArrangement {
    public final float space;
    public final int gravity;

    /**
     * rtlMirror is ignored here, unlike Compose's spacedBy, which mirrors in RTL.
     */
    public g_2(float spaceDp, boolean rtlMirror, Object alignment) {
        this.space = spaceDp;
        this.gravity = alignment == null ? 0 : m_2.gravityOf(alignment);
    }

    g_2(float spaceDp, int gravity) {
        this.space = spaceDp;
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }

    @Override
    public float spacingDp() {
        return space;
    }
}
