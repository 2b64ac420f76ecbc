// Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent (invented name): shape only.
package app.coroutine;

public class PointerInputEvent {
    public final java.util.List pointers;

    public PointerInputEvent(java.util.List pointers) {
        this.pointers = pointers;
    }
}
