// Stand-in for a Compose foundation scroll event delta under an invented name: shape only.
package scroll;

public class ScrollDelta {
    public boolean reversed;
    public long offset;
}
