// Stand-in for Compose foundation LazyListState (rememberLazyListState init form) under an invented readable name.
package app.list;

public class ForInEvent extends app.ui.input.InputState {
    public final ItemProvider prefetch;
    /** The visible items of the current layout info (none: the view renderer does not track them). */
    public final java.util.List<Object> items = java.util.Collections.emptyList();

    public ForInEvent(int firstIndex, int firstOffset, ItemProvider prefetch) {
        super(firstIndex, firstOffset);
        this.prefetch = prefetch;
    }

    /** The current layout info. */
    public ForInEvent current() {
        return this;
    }
}
