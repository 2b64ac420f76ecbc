// Stand-in for androidx.compose.ui.layout.MeasureScope under an invented alias name: shape only.
package layout;

public interface MeasuringScope extends geometry.Density {
    geometry.LayoutDirection getLayoutDirection();

    MeasuredLayout layout(int width, int height, java.util.Map alignmentLines, Object placementBlock);
}
