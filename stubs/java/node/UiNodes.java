// Stand-in for ComposeUiNode.Companion under an invented alias name: the same objects as h2.f_2.
package node;

import h2.f_2;

public final class UiNodes {
    private UiNodes() {
    }

    public static final h2.a0_2 CONSTRUCTOR = f_2.b;
    public static final h2.e_2 SET_MODIFIER = f_2.c;
    public static final h2.e_2 SET_LOCAL_MAP = f_2.d;
    public static final h2.e_2 SET_MEASURE_POLICY = f_2.e;
    public static final h2.e_2 SET_KEY_HASH = f_2.f;
    public static final h2.d_2 RECONCILE = f_2.g;
}
