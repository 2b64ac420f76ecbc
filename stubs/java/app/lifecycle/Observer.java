// Stand-in (shape only) for a lifecycle observer in library-internal code under an invented name.
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class Observer implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleHost host;

    public Observer(int kind, LifecycleHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
