// Stand-in for androidx.lifecycle.Lifecycle under an obfuscated name: a Lifecycle that forwards to the real one it wraps.
package androidx.lifecycle;

import app.coroutine.MultiHolder;

/**
 * The owner builds it around its real lifecycle, e.g. {@code new y_2(getLifecycle())}. Field a
 * holds the AtomicReference where the lifecycle coroutine scope (q_2) is published once.
 */
public class y_2 extends Lifecycle {
    public final Lifecycle delegate;
    public final MultiHolder a = new MultiHolder(0);
    /** The state as the inlined SavedStateRegistry copy reads it (shape only). */
    public o_2 d = o_2.INITIALIZED;

    public y_2(Lifecycle delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        delegate.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        delegate.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return delegate.getCurrentState();
    }
}
