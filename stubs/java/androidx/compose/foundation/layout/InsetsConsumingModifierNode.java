// Stand-in for androidx.compose.foundation.layout.InsetsConsumingModifierNode (not on the classpath): shape only.
package androidx.compose.foundation.layout;

public class InsetsConsumingModifierNode implements h2.f2_2 {
    /** The consumed window insets (read and written by the traversal lambda). */
    public Object r;
    /** The insets this node hands to its children. */
    public Object s;

    /** onInsetsChanged. */
    public void L0() {
    }
}
