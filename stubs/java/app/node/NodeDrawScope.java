// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope under an invented name: shape only.
package app.node;

public class NodeDrawScope implements geometry.Density {
    public final draw.DrawState canvasDrawScope = new draw.DrawState();

    /**
     * Always Ltr in this stub; Compose gives the node's layout direction.
     */
    public geometry.LayoutDirection getLayoutDirection() {
        return geometry.LayoutDirection.Ltr;
    }
}
