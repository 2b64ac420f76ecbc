// Stand-in for ComposeUiNode.Companion under an invented alias name: the same objects as h2.f_2.
package h2;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final a0_2 CONSTRUCTOR = f_2.b;
    public static final e_2 SET_MODIFIER = f_2.c;
    public static final e_2 SET_COMPOSITION_LOCALS = f_2.d;
    public static final e_2 SET_MEASURE_POLICY = f_2.e;
    public static final e_2 SET_KEY_HASH = f_2.f;
    public static final d_2 UPDATE_NODE = f_2.g;
}
