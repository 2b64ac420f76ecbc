// Stand-in (shape only) for androidx.core's Protection (one system-bar side) under an invented name.
package app.tint;

public class OverlayItem {
    /** The side: 1 left, 2 top, 4 right, 8 bottom. */
    public int flags;
    public final OverlayItemState state = new OverlayItemState();
    public float progress;
    public float position;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setPosition(float position) {
        this.position = position;
    }
}
