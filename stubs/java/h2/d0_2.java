// Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState under an obfuscated name: shape only.
package h2;

public enum d0_2 {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
