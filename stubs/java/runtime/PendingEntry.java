// Stand-in for a (value, runner) pair recorded by a Compose change tracker, under an invented name: shape only.
package runtime;

public class PendingEntry {
    public final Object value;
    public final steps.StepRunner runner;

    public PendingEntry(Object value, steps.StepRunner runner) {
        this.value = value;
        this.runner = runner;
    }
}
