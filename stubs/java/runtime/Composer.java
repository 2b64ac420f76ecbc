// Stand-in for Compose Composer under an invented name: one link of the composer alias chain; holds the Empty sentinel.
package runtime;

public abstract class Composer extends UiComposer {
    public static final Object Empty = q0.ComposerCompanion.Empty;

    protected Composer(ComposeHost host, h2.g2_2 applier, context.ExecutionContext effectContext) {
        super(host, applier, effectContext);
    }
}
