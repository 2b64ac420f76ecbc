// Stand-in for a Compose foundation scroll delta sample under an invented name: shape only.
package scroll;

public class DragSample {
    public long time;
    public long position;

    public DragSample plus(DragSample other) {
        DragSample sum = new DragSample();
        sum.time = other.time;
        sum.position = position + other.position;
        return sum;
    }
}
