// Stand-in for androidx.compose.ui.node.DelegatableNode under an obfuscated name: shape only.
package h2;

public interface i_2 {
}
