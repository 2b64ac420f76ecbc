// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (invented name): shape only.
package pointer;

public class InternalPointerEvent {
    public final Object changes;
    public final app.coroutine.PointerInputEvent event;

    public InternalPointerEvent(Object changes, app.coroutine.PointerInputEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
