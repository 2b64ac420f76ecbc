// Stand-in for ComposeUiNode.Companion under an invented alias name: the same objects as h2.f_2.
package h2;

public final class ComposeNode {
    private ComposeNode() {
    }

    public static final a0_2 Constructor = f_2.b;
    public static final e_2 SetModifier = f_2.c;
    public static final e_2 SetMeasurePolicy = f_2.e;
    public static final e_2 SetCompositeKeyHash = f_2.f;
    public static final e_2 SetDensity = f_2.h;
    public static final d_2 SetViewConfiguration = f_2.g;
}
