// Stand-in (shape only) for repeatOnLifecycle's "mutex.withLock { coroutineScope { block() } }" task under an invented name.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MultiStepSuspendTask implements Function2<Object, Object, Object> {
    public final Object mutex;
    public final Object block;

    public MultiStepSuspendTask(Object mutex, Object block, Object continuation) {
        this.mutex = mutex;
        this.block = block;
    }

    /**
     * Never runs block, whereas repeatOnLifecycle runs it while holding mutex.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
