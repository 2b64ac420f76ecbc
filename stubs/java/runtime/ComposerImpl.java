// Stand-in for Compose ComposerImpl under an invented name: the concrete composer class (bottom of the alias chain).
package runtime;

public final class ComposerImpl extends Composer {
    public ComposerImpl(ComposeHost host, h2.g2_2 applier, context.ExecutionContext effectContext) {
        super(host, applier, effectContext);
    }
}
