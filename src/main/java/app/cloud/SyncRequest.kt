package app.cloud

import kotlin.coroutines.Continuation

/**
 * One account action run inside SyncManager.runInAccountContext; the selector picks the work:
 * 0 cancel a cloud reminder, 1 save an account shared backup, 3 delete a cloud artifact,
 * 5 redeem a VIP code, 6 resubmit a restored PC task, 8 set the PC task permission.
 * The code is the reminder, artifact or task id, the VIP code or the permission mode; the
 * backup save does not use it.
 */
class SyncRequest(
    private val sync: SyncManager,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val selector: Int,
) : suspend () -> Any? {
    /**
     * This constructor only swaps the order of code and sync.
     */
    constructor(code: String, sync: SyncManager, completion: Continuation<*>?, selector: Int) :
        this(sync, code, completion, selector)

    /**
     * Any selector not listed falls through to CloudActionJob kind 3, not only 8. Selectors 1 and
     * 6 start TaskSyncOperation with no continuation.
     */
    override suspend fun invoke(): Any? = when (selector) {
        0 -> CloudActionJob(0, sync, code).run()
        1 -> TaskSyncOperation(sync, code, null, 0).invokeSuspend(Unit)
        3 -> CloudActionJob(1, sync, code).run()
        5 -> CloudActionJob(2, sync, code).run()
        6 -> TaskSyncOperation(sync, code, null, 4).invokeSuspend(Unit)
        else -> CloudActionJob(3, sync, code).run()
    }
}
