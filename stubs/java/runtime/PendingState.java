// Stand-in for a Compose apply-observer waiter (resumes one runner when its keys change) under an invented name: shape only.
package runtime;

public class PendingState {
    public final Object lock = new Object();
    public scatter.Batch batch;
    public java.util.Collection<Object> keys = new java.util.ArrayList<>();
    public steps.StepRunner stepRunner;
}
