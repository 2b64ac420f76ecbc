// Stand-in for androidx.compose.ui.node.LayoutNode under an obfuscated name: shape only.
package h2;

public class h0_2 {
    /** The layout delegate; d = layoutState. */
    public static class Delegate {
        public d0_2 d = d0_2.Idle;
    }

    /** The node chain; f = head. */
    public static class Chain {
        public h1.o_2 f;
    }

    public int S;
    public Delegate J = new Delegate();
    public boolean T;
    public boolean R;
    public Chain I = new Chain();
    private final r0.b_2 children = new r0.b_2(new Object[16]);

    public boolean I() {
        return false;
    }

    public boolean p() {
        return false;
    }

    public boolean q() {
        return false;
    }

    public r0.b_2 y() {
        return children;
    }

    public boolean isAttached() {
        return S > 0;
    }
}
