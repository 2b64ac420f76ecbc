// Stand-in for Compose foundation BackgroundNode under an invented name: shape only.
package app.ui;

public class OutlineNode {
    public graphics.ShapeOutline outline;
    public graphics.OutlineShape shape;
}
