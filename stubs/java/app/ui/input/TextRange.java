// Stand-in for Compose foundation LazyListState (listSaver restore form) under an invented readable name.
package app.ui.input;

public class TextRange extends InputState {
    public final RangeFactory prefetch;

    public TextRange(int firstIndex, int firstOffset, RangeFactory prefetch) {
        super(firstIndex, firstOffset);
        this.prefetch = prefetch;
    }
}
