// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under an invented alias name.
package app.pointer;

public class TouchChange extends pointer.PointerInputChange {
    public TouchChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, java.util.List historical,
            long scrollDelta, long originalEventPosition, long panOffset, float panScale) {
        super(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed,
                type, historical, scrollDelta, originalEventPosition, panOffset, panScale);
    }
}
