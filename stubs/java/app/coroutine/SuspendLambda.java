// Stand-in for an R8-merged suspend lambda (kind 12: cancel the previous job and wait for it) under an invented name.
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SuspendLambda extends SuspendContinuation implements Function2 {
    public final Object prevJob;
    public final Object slot;
    public final int kind;
    private int label;

    public SuspendLambda(Object prevJob, Object slot, Continuation completion, int kind) {
        super(2, completion);
        this.prevJob = prevJob;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendLambda(prevJob, slot, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (prevJob instanceof Job) {
                Object r = JobKt.cancelAndJoin((Job) prevJob, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
