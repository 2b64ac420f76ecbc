// Stand-in for Compose foundation RowMeasurePolicy under an obfuscated name: a horizontal layout spec.
package t;

import android.view.Gravity;

public class s0_2 implements f2.r0_2, ui.LayoutSpec {
    public final Object arrangement;
    public final Object alignment;

    public s0_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public int orientation() {
        return 0;
    }

    @Override
    public int gravity() {
        return (m_2.gravityOf(arrangement) & Gravity.HORIZONTAL_GRAVITY_MASK)
                | (m_2.gravityOf(alignment) & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Override
    public float spacingDp() {
        return m_2.spacingOf(arrangement);
    }
}
