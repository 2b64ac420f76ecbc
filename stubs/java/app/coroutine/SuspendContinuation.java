// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: the main suspend-lambda base.
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendContinuation extends app.suspend.SuspendContinuation {
    public SuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
