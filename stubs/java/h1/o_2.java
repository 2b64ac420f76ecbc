// Stand-in for androidx.compose.ui.Modifier.Node under an obfuscated name: shape only (the view renderer uses no nodes).
package h1;

public abstract class o_2 {
    /** node (self), child, kindSet, aggregateChildKindSet, isAttached. */
    public o_2 d = this;
    public o_2 i;
    public int f;
    public int g;
    public boolean q_3;

    /** onAttach. */
    public void D0() {
    }

    /** onDetach. */
    public void E0() {
    }
}
