// Stand-in for Compose foundation ColumnMeasurePolicy under an obfuscated name: a vertical layout spec.
package t;

import android.view.Gravity;

public class t_2 implements f2.r0_2, ui.LayoutSpec {
    public final Object arrangement;
    public final Object alignment;

    public t_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public int orientation() {
        return 1;
    }

    @Override
    public int gravity() {
        return (m_2.gravityOf(arrangement) & Gravity.VERTICAL_GRAVITY_MASK)
                | (m_2.gravityOf(alignment) & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Override
    public float spacingDp() {
        return m_2.spacingOf(arrangement);
    }
}
