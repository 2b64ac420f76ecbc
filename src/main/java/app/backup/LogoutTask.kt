/*
 * Signs the account out when kind is 0 and pulls pending sync data for any other kind, in both
 * cases through the view model's sync manager. Any failure is caught, and its message, or a
 * fallback text, goes to statusText.
 */
package app.backup

final class LogoutTask(
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val syncManager = viewModel.container.syncManager
        if (kind == 0) {
            runCatching {
                syncManager.runInAccountContext {
                    // A missing config throws here and is reported through onFailure, so no
                    // sign-out is attempted.
                    requireNotNull(syncManager.config)
                    // Server logout, cleared credentials and reset sync state (SignOutOrSyncCoroutine 0).
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        app.cloud.SignOutOrSyncCoroutine(syncManager, null, 0).invokeSuspend(Unit)
                    }
                }
                // View state is cleared only after the sign-out coroutine completes without
                // throwing.
                viewModel.refreshState()
                viewModel.loadedJobs.value = emptyList()
                viewModel.backupPreview = null
                viewModel.previewSummary.value = ""
                viewModel.previewFiles.value = emptyList()
            }.onFailure { error ->
                viewModel.statusText.value = error.message ?: "退出账号失败"
            }
        } else {
            runCatching {
                syncManager.pullPending()
                viewModel.refreshState()
            }.onFailure { error ->
                viewModel.statusText.value = error.message ?: "同步失败"
            }
        }
    }
}
