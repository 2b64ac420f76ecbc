// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: a real ContinuationImpl with the tree's reversed create.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Root of the suspend-lambda aliases (the tree casts blocks to this name). Subclasses declare
 * create(completion, value), the reverse of the real create(value, completion); the bridge below
 * lets real launch/withContext start them. It extends ContinuationImpl rather than SuspendLambda
 * because the subclasses implement the raw Function2, which clashes with SuspendLambda's
 * FunctionBase<Object> in Java.
 */
public abstract class SuspendContinuation extends ContinuationImpl {
    private final int arity;

    public SuspendContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
