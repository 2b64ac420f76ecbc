// Stand-in for okhttp's inline TaskQueue.execute(name, block) extension: forwards to the real TaskQueue.
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;

public final class QueueTasks {
    private QueueTasks() {
    }

    @SuppressWarnings("unchecked")
    public static void execute(TaskQueue queue, String name, Function0 block) {
        queue.execute(name, 0L, true, (Function0<Unit>) block);
    }
}
