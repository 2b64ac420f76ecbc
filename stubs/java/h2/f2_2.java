// Stand-in for androidx.compose.ui.node.TraversableNode under an obfuscated name: shape only.
package h2;

public interface f2_2 {
}
