// Stand-in for androidx.compose.ui.window.PopupPositionProvider (invented name): shape only.
package popup;

public interface PopupPositionProvider {
    long calculatePosition(geometry.IntRect anchorBounds, long windowSize, geometry.LayoutDirection layoutDirection, long popupContentSize);
}
