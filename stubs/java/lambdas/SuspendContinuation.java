// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: alias of app.coroutine.SuspendContinuation.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendContinuation extends app.coroutine.SuspendContinuation {
    public SuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
