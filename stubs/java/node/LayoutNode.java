// Stand-in for androidx.compose.ui.node.LayoutNode under an invented alias name (extends h2.h0_2).
package node;

public class LayoutNode extends h2.h0_2 {
}
