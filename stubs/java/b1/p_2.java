// Stand-in for Compose rememberComposableLambda (ComposableLambdaKt) under an obfuscated name.
package b1;

public final class p_2 {
    private p_2() {
    }

    /** rememberComposableLambda(key, block): one remembered b1.j_2 whose block is updated each pass. */
    public static j_2 d(int key, Object block, q0.e0_2 c) {
        Object v = c.L();
        if (v instanceof j_2) {
            ((j_2) v).update(block);
            return (j_2) v;
        }
        j_2 lambda = new j_2(key, true, block);
        c.g0(lambda);
        return lambda;
    }
}
