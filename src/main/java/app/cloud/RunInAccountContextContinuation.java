/*
 * Continuation for SyncManager.runInAccountContext. Between suspensions it carries the lambda
 * being run, a SyncLock, a saved int and the label. On resume it stores the value in result, flags
 * label and re-enters runInAccountContext with null and this object.
 */
package app.cloud;

import app.sync.SyncLock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunInAccountContextContinuation extends ContinuationImpl {
    public SuspendLambda call;
    public SyncLock lock;
    public int savedInt;
    public int label;
    public Object result;
    public final SyncManager this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the resumed call takes the lambda and lock from this
        // object's fields.
        return this.this$0.runInAccountContext(null, this);
    }

    public RunInAccountContextContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }
}
