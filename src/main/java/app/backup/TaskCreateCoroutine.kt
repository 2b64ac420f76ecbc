package app.backup

import app.cloud.TaskSyncOperation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch blocks of the input fields. Kind 0 creates a shared PC task from the text; kind 1 sends
 * the text to the pet as a chat message and queues the reply for reading aloud.
 */
class TaskCreateCoroutine(
    private val viewModel: SettingsViewModel,
    private val text: String,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 only; every other kind, not just 1, takes the chat branch.
            0 -> try {
                val sync = viewModel.container.cloudSync
                sync.runInAccountContext {
                    withContext(Dispatchers.IO, TaskSyncOperation(sync, text, null, 1) as suspend CoroutineScope.() -> Any?)
                }
                // Refresh and the success status follow only a created task; a failure skips the
                // refresh.
                viewModel.refreshState()
                viewModel.setStatus("电脑任务已创建，等待电脑端处理")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.setStatus(e.message ?: "创建任务失败")
            }
            else -> try {
                // The send action already set the busy flag to block a second tap; sendMessage
                // owns the flag from here on (it refuses to start while the flag is set).
                viewModel.busyState.value = false
                val reply = viewModel.sendMessage(text) { }
                viewModel.speakReply(reply)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.setStatus(e.message ?: "发送失败，请重试")
            } finally {
                // Cleared on every path, so a failed send still re-enables input.
                viewModel.busyState.value = false
                // The field is emptied even when sending failed, so the typed text is not kept for
                // a retry.
                viewModel.messageState.value = ""
            }
        }
    }
}
