// Stand-in for a Compose invalidation target resumed with Unit (RecomposeScope / continuation) under an invented name: shape only.
package steps;

public interface StepRunner {
    void resume(Object value);
}
