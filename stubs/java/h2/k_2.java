// Stand-in for DelegatableNodeKt helpers under an obfuscated name: shape only (no Modifier.Node tree exists).
package h2;

public final class k_2 {
    private k_2() {
    }

    /** addLayoutNodeChildren: nothing to push. */
    public static void b(r0.b_2 stack, h1.o_2 node) {
    }

    /** pop: null when nothing was queued. */
    public static h1.o_2 e(r0.b_2 stack) {
        return null;
    }

    /** requireCoordinator: there are no coordinators. */
    public static i1_2 t(h1.o_2 node, int kind) {
        throw new IllegalStateException("no node coordinators in the view renderer");
    }
}
