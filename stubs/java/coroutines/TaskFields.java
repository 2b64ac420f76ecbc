// Stand-in for kotlinx.coroutines.JobSupport's parent-handle field updater under an invented name: shape only.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import scopes.ScopedTask;

public final class TaskFields {
    public static final AtomicReferenceFieldUpdater<ScopedTask, Object> PARENT_LINK =
            AtomicReferenceFieldUpdater.newUpdater(ScopedTask.class, Object.class, "parentHandle");

    private TaskFields() {
    }
}
