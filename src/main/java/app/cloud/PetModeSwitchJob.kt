package app.cloud

import app.backup.SettingsViewModel
import app.pelrilix.CloudConfigureSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Turns the cloud-resident pet on ([toCloud]) or off, in the account context; the result is the new cloud status. */
class PetModeSwitchJob(
    private val viewModel: SettingsViewModel,
    private val toCloud: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sync = viewModel.container.cloudSync
        // runCatching turns any failure, including one raised in the IO context, into a status
        // message instead of propagating it.
        runCatching {
            withContext(Dispatchers.IO) {
                // The configure step runs inside the account context and on the IO dispatcher, off
                // the caller's thread.
                sync.runInAccountContext { kotlinx.coroutines.coroutineScope { CloudConfigureSync(sync, toCloud)(this) } }
            }
        }.onSuccess {
            viewModel.statusText.value = if (toCloud) "桌宠已切换到云端常驻" else "桌宠已切换回本机"
        }.onFailure { error ->
            viewModel.statusText.value = error.message ?: "执行位置切换失败"
        }
    }
}
