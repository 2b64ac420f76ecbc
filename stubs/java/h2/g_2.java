// Stand-in for ComposeUiNode (holder of its Companion) under an obfuscated name: a non-null static only.
package h2;

public final class g_2 {
    private g_2() {
    }

    public static final Object b = new Object();
}
