// Stand-in for Compose foundation ContentInViewNode under an invented name: shape only.
package app.scroll;

public class ScrollIntoViewNode {
    /** The scroll distance that brings the requested content into view. */
    public float computeTarget(ScrollSpec spec, long containerSize) {
        return 0f;
    }
}
