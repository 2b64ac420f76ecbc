/*
 * Unlocks a chosen backup with its password and fills the view model preview fields that
 * BackupStepTask kind 3 later restores from. The preview is reset and a progress summary is shown
 * first. Then the unlock runs inside the account context, and the backup's file list is built on
 * the IO dispatcher.
 */
package app.backup

import app.cloud.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class UnlockBackupTask(
    private val viewModel: SettingsViewModel,
    private val backupId: String,
    private val password: String,
) : suspend () -> Unit {
    /** The Java call form (vm, backupId, password, completion); the two strings are the backup id and its password. */
    constructor(viewModel: SettingsViewModel, backupId: String, password: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, backupId, password)

    override suspend operator fun invoke() {
        val syncManager: SyncManager = viewModel.container.syncManager
        // Clearing the preview before the attempt stops an earlier backup's preview from being
        // restored if this unlock fails.
        viewModel.backupPreview = null
        viewModel.previewFiles.value = emptyList()
        viewModel.previewSummary.value = "正在解锁备份…"
        try {
            // The pair holds the backup JSON and a summary string, and the JSON serves as both the
            // preview object and the source of the file list.
            val pair: Pair<JSONObject, String> = syncManager.runInAccountContext {
                syncManager.unlockBackup(backupId, password)
            }
            val files = withContext(Dispatchers.IO) {
                syncManager.loadBackupList(pair.first)
            }
            // backupPreview is set only after both calls succeed, so a restore never sees a
            // half-loaded preview.
            viewModel.backupPreview = pair.first
            viewModel.previewSummary.value = pair.second
            viewModel.previewFiles.value = files
        } catch (e: Exception) {
            viewModel.previewSummary.value = ""
            viewModel.previewFiles.value = emptyList()
            throw e
        }
    }
}
