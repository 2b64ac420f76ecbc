// Stand-in for Compose animation-core AnimationVector under an invented readable name (shape only).
package animation;

public class AnimationVector {
    private final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }

    public float get(int index) {
        return values[index];
    }

    public int getSize() {
        return values.length;
    }
}
