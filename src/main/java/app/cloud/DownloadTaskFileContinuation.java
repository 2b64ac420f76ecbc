package app.cloud;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of SyncManager.downloadTaskFile: stores the result,
 * marks the label with the sign bit and resumes the call.
 */
public final class DownloadTaskFileContinuation extends ContinuationImpl {
    /**
     * result holds the value the call resumed with, which downloadTaskFile reads back after it
     * re-enters.
     */
    public Object result;
    public int label;
    public final SyncManager client;

    /**
     * client is the SyncManager whose downloadTaskFile is re-entered on every resume.
     */
    public DownloadTaskFileContinuation(SyncManager outer, ContinuationImpl completion) { super(completion); this.client = outer; }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the earlier values come back from this continuation.
        return this.client.downloadTaskFile(null, null, this);
    }

}
