// Stand-in for Compose foundation BoxMeasurePolicy under an obfuscated name: a box layout spec.
package t;

public class p_2 implements f2.r0_2, f2.MeasurePolicy, measure.NodeMeasurePolicy, ui.LayoutSpec {
    public final Object a;

    public p_2(Object alignment) {
        this.a = alignment;
    }

    @Override
    public int orientation() {
        return -1;
    }

    @Override
    public int gravity() {
        int g = m_2.gravityOf(a);
        return g == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : g;
    }

    @Override
    public float spacingDp() {
        return 0f;
    }
}
