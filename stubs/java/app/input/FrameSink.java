// Stand-in for a throttled-callback entry (ui.spatial, identity unsure; invented name): shape only.
package app.input;

public class FrameSink {
    public long lastTimestamp = Long.MIN_VALUE;
    public int id;
    public Object token;

    public void onFrame(int id, Object token, long mouseX, long mouseY, float[] audioSpectrum) {
    }

    public void close() {
    }
}
