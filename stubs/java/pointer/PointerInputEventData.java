// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (invented name): shape only.
package pointer;

public class PointerInputEventData {
    public long id;
    public long uptime;
    public long position;
    public long positionOnScreen;
    public boolean down;
    public float pressure;
    public int type;
    public java.util.List historical;
    public long scrollDelta;
    public long originalEventPosition;
    public long panOffset;
    public float panScale;
}
