package app.backup

import app.cloud.SyncRequest
import kotlin.coroutines.Continuation

/**
 * Account sync actions run through the sync manager; some of them report
 * a notice or refresh the view model afterwards.
 */
class SyncActionSuspend(
    private val viewModel: SettingsViewModel,
    private val code: String,
    private val kind: Int,
) : suspend () -> Unit {
    /** The Java call form, with the unused completion before the kind. */
    constructor(viewModel: SettingsViewModel, code: String, completion: Continuation<*>?, kind: Int) : this(viewModel, code, kind)

    /**
     * Each kind passes the code to the sync manager with a different request selector. Kinds 4 and
     * above put the code before sync in the request, unlike kinds 0 to 3.
     */
    override suspend fun invoke() {
        val sync = viewModel.services.sync
        when (kind) {
            0 -> {
                sync.runInAccountContext(SyncRequest(sync, code, null, 5))
                // The notice is published only after runInAccountContext returns; if the call
                // throws, no notice is shown.
                viewModel.notices.publish(null, "VIP 已激活，激活码已作废；可开启云端常驻")
            }
            1 -> {
                sync.runInAccountContext(SyncRequest(sync, code, null, 0))
            }
            2 -> {
                sync.runInAccountContext(SyncRequest(sync, code, null, 1))
                viewModel.notices.publish(null, "账号共享备份已保存，Windows 和安卓共用这份备份")
                // The account is reloaded after the save so that it shows the backup just stored.
                viewModel.reloadAccount()
            }
            3 -> {
                sync.runInAccountContext(SyncRequest(sync, code, null, 3))
            }
            4 -> {
                sync.runInAccountContext(SyncRequest(code, sync, null, 6))
                viewModel.refresh()
            }
            else -> {
                sync.runInAccountContext(SyncRequest(code, sync, null, 8))
                viewModel.notices.publish(null, "电脑任务权限已保存，手机和电脑共享，对新任务生效")
            }
        }
    }
}
