// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode under an obfuscated name: shape only.
package h2;

public interface n_2 {
    void R(i1_2 coordinates);
}
