// Stand-in for Compose rememberComposableLambda under an invented name: forwards to b1.p_2.d.
package b1;

public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static j_2 rememberLambda(int key, Object block, q0.e0_2 c) {
        return p_2.d(key, block, c);
    }
}
