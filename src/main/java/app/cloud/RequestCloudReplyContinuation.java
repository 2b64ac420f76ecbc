package app.cloud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of SyncManager.requestCloudReply. invokeSuspend passes null for the argument
 * because the call is re-entered with this object, which keeps its state.
 */
public final class RequestCloudReplyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncManager this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored for requestCloudReply to read after re-entry.
        this.result = obj;
        // flags the resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestCloudReply(null, this);
    }

    public RequestCloudReplyContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }
}
