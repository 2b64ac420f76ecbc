// Stand-in for a Compose snapshot apply-observer target (lock, read slots, waiting runners) under an invented name: shape only.
package runtime;

public class SharedState extends ChangeTracker {
    public final Object lock = new Object();
    public scatter.Slots slots = new scatter.Slots();
    public scatter.Batch batch = new scatter.Batch();
}
