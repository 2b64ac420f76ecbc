// Stand-in for an R8-merged FlowCollector lambda (Compose interaction collectors) under an obfuscated name: shape only.
package f6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class c_2 implements FlowCollector<Object> {
    public final int kind;
    public final Object ref;
    public final Object owner;

    public c_2(int kind, Object ref, Object owner) {
        this.kind = kind;
        this.ref = ref;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
