// Stand-in for the layout side of a Compose MeasurePolicy (invented name): how a node view lays out its children.
package ui;

public interface LayoutSpec {
    /** 0 horizontal (row), 1 vertical (column), -1 box. */
    int orientation();

    /** android.view.Gravity for the children. */
    int gravity();

    /** Gap between children, in dp. */
    float spacingDp();
}
