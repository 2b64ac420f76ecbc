// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator (invented name): shape only.
package coordinates;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}
