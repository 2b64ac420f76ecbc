package app.backup

import app.update.UpdateCheckTask
import app.update.downloadUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The update button's jobs: kind 0 checks for an update (by hand), kind 1 downloads it. */
class UpdateCoroutine(
    private val viewModel: SettingsViewModel,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = viewModel.container.updateManager
        when (kind) {
            // Any kind other than 0 downloads, not only 1; the check runs on the IO dispatcher.
            0 -> withContext(Dispatchers.IO, UpdateCheckTask(helper, false, null) as suspend CoroutineScope.() -> Any?)
            else -> helper.downloadUpdate()
        }
    }
}
