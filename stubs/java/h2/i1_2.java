// Stand-in for androidx.compose.ui.node.NodeCoordinator under an obfuscated name: shape only.
package h2;

public abstract class i1_2 {
}
