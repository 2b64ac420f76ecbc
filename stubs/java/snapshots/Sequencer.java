// Stand-in for Compose SnapshotStateObserver (apply-observer side) under an invented name: shape only.
package snapshots;

import java.util.concurrent.atomic.AtomicReference;

public class Sequencer {
    public final AtomicReference<Object> pendingChanges = new AtomicReference<>();
    public kotlin.jvm.functions.Function1<Object, Object> executor = value -> kotlin.Unit.INSTANCE;

    /** drainChanges: true when some observed scope changed (never, in this shape). */
    public boolean processChanges() {
        pendingChanges.set(null);
        return false;
    }
}
