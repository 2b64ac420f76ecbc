// Stand-in for PointerInputChangeEventProducer.PointerInputData (invented name): shape only.
package pointer;

public class PointerInputData {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerInputData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
