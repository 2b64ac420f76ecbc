// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an obfuscated name: extends the real one; p = invokeSuspend.
package k5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(c_2 completion) {
        super((Continuation) completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
