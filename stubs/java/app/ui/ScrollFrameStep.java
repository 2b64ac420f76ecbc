// Stand-in for the Compose foundation ContentInViewNode per-frame scroll lambda under an invented name: shape only.
package app.ui;

public class ScrollFrameStep implements kotlin.jvm.functions.Function1<Float, Object> {
    public final app.scroll.ScrollIntoViewNode node;
    public final app.scroll.AnimationState state;
    public final kotlinx.coroutines.Job job;
    public final app.scroll.ScrollScope scope;

    public ScrollFrameStep(app.scroll.ScrollIntoViewNode node, app.scroll.AnimationState state,
            kotlinx.coroutines.Job job, app.scroll.ScrollScope scope) {
        this.node = node;
        this.state = state;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public Object invoke(Float delta) {
        return kotlin.Unit.INSTANCE;
    }
}
