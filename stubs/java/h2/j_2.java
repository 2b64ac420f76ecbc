// Stand-in for androidx.compose.ui.node.DelegatingNode under an obfuscated name: shape only.
package h2;

public abstract class j_2 extends h1.o_2 {
    /** Head of the delegate chain. */
    public h1.o_2 s;
}
