// Stand-in for ComposeUiNode.Companion under an invented alias name: the same objects as h2.f_2.
package node;

import h2.f_2;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static final h2.a0_2 Constructor = f_2.b;
    public static final h2.e_2 SetModifier = f_2.c;
    public static final h2.e_2 SetResolvedCompositionLocals = f_2.d;
    public static final h2.e_2 SetMeasurePolicy = f_2.e;
    public static final h2.e_2 SetCompositeKeyHash = f_2.f;
    public static final h2.d_2 NodeBlock = f_2.g;
}
