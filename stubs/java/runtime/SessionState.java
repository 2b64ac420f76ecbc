// Stand-in for Compose Recomposer (snapshot apply-observer side) under an invented name: shape only.
package runtime;

public class SessionState extends FrameCoordinator {
    public final Object stateLock = lock;
    public scatter.Batch pending = new scatter.Batch();

    public Object takeContinuation() {
        return null;
    }
}
