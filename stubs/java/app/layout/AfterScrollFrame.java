// Stand-in for the Compose foundation ContentInViewNode after-frame lambda under an invented name: shape only.
package app.layout;

public class AfterScrollFrame implements kotlin.jvm.functions.Function0<Object> {
    public final app.scroll.ScrollIntoViewNode node;
    public final app.scroll.AnimationState state;
    public final app.scroll.ScrollSpec spec;

    public AfterScrollFrame(app.scroll.ScrollIntoViewNode node, app.scroll.AnimationState state,
            app.scroll.ScrollSpec spec) {
        this.node = node;
        this.state = state;
        this.spec = spec;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
