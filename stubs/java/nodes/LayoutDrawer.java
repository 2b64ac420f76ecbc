// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (ContentDrawScope) under an invented name: shape only.
package nodes;

public abstract class LayoutDrawer implements draw.DrawTarget, geometry.Density {
    public final draw.DrawState drawState = new draw.DrawState();

    /**
     * Draws nothing, while Compose's drawContent draws the node's own content.
     */
    public void drawContent() {
    }
}
