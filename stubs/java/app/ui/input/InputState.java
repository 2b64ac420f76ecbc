// Stand-in for Compose foundation LazyListState under an invented readable name.
package app.ui.input;

public class InputState extends v.q_2 {
    /** LazyListState.Saver (read and discarded by the tree). */
    public static final app.coroutine.ConfigHelper saver = null;

    public InputState(int firstIndex, int firstOffset) {
        super(firstIndex, firstOffset);
    }
}
