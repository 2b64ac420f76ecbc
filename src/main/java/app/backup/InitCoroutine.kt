package app.backup

import app.cloud.TrashAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes a cloud backup, or undeletes it when it is already [deleted], then reloads the backup list. */
class InitCoroutine(
    private val viewModel: SettingsViewModel,
    private val backupId: String,
    private val deleted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sync = viewModel.container.cloudSync
        runCatching {
            withContext(Dispatchers.IO) {
                // refreshBackups runs only if the trash call did not throw. Both run on the IO
                // dispatcher, and any failure becomes the status text.
                TrashAction(deleted, sync, backupId, null).invokeSuspend(Unit)
                sync.refreshBackups()
            }
        }.onSuccess {
            viewModel.statusText.value = if (deleted) "备份已恢复到列表" else "备份已删除，30 天内可恢复"
        }.onFailure { error ->
            viewModel.statusText.value = error.message ?: "备份操作失败"
        }
    }
}
