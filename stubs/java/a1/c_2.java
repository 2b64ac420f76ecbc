// Stand-in for an R8-merged holder of outline helpers (string concatenation) under an obfuscated name; other families add their members.
package a1;

public final class c_2 {
    private c_2() {
    }

    /** a + b. */
    public static String k(String a, String b) {
        return a + b;
    }

    /** s1 + i + s2 + n. */
    public static String h(int i, int n, String s1, String s2) {
        return s1 + i + s2 + n;
    }

    /** Outlined Layout update step: remember hash, then apply setter(node, hash). */
    public static void q(Object hash, q0.e0_2 c, Object hash2, Object setter) {
        c.g0(hash);
        ((kotlin.jvm.functions.Function2<Object, Object, ?>) setter).invoke(c.currentNode(), hash2);
    }
}
