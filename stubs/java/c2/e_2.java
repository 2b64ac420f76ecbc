// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under an obfuscated name: shape only.
package c2;

public class e_2 {
    private float lastValue;
    private long lastTime;
    private float velocity;

    public e_2(int strategy) {
    }

    public void addSample(float value, long timeMillis) {
        if (timeMillis > lastTime) {
            // Two-sample slope; the real fits more.
            velocity = (value - lastValue) * 1000f / (timeMillis - lastTime);
        }
        lastValue = value;
        lastTime = timeMillis;
    }

    public float calculateVelocity(float maximumVelocity) {
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
