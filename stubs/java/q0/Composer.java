// Stand-in for Compose Composer under an invented name: one link of the composer alias chain (all members live in q0.e0_2).
package q0;

public abstract class Composer extends q0.e0_2 {
    protected Composer(runtime.ComposeHost host, h2.g2_2 applier, context.ExecutionContext effectContext) {
        super(host, applier, effectContext);
    }
}
