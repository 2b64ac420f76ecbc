// Stand-in for a kotlinx flow-operator collector lambda (probably distinctUntilChanged, unsure) under an obfuscated name: shape only, forwards each value.
package f6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class i_2 implements f_2 {
    public final Object ref;
    public final f_2 collector;
    public final a0_2 owner;

    public i_2(Object ref, f_2 collector, a0_2 owner) {
        this.ref = ref;
        this.collector = collector;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
