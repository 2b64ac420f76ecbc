/*
 * Wraps another ScrollController. Scrolling, scrollBy and the in-progress flag go straight to
 * delegate, while canScrollForward and canScrollBackward are answered from two ComputedValue
 * objects derived from the ScrollPosition rather than from the delegate.
 */
package app.coroutine;

import app.companion.ScrollController;
import app.state.ComputedValue;
import app.state.StateFactory;
import app.suspend.ContinuationFrame;
import app.ui.ScrollPriority;
import kotlin.jvm.functions.Function2;

public final class NestedScrollDelegate implements ScrollController {
    public final ScrollController delegate;
    public final ComputedValue forward;
    public final ComputedValue backward;

    public NestedScrollDelegate(ScrollController delegate, ScrollPosition position) {
        this.delegate = delegate;
        // DerivedCalc with 0 backs canScrollBackward and with 1 backs canScrollForward; both are
        // built once here and only read afterwards.
        this.backward = StateFactory.derive(new DerivedCalc(position, 0));
        this.forward = StateFactory.derive(new DerivedCalc(position, 1));
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) this.forward.getValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean) this.backward.getValue();
    }

    @Override
    public final float scrollBy(float f) {
        return this.delegate.scrollBy(f);
    }

    @Override
    public final Object scroll(ScrollPriority priority, Function2 block, ContinuationFrame continuation) {
        return this.delegate.scroll(priority, block, continuation);
    }
}
