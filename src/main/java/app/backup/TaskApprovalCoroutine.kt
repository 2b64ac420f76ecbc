package app.backup

import app.account.SharedTask
import app.cloud.TaskDecisionJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Approves (mode 0) or cancels (any other mode) a shared PC task, then the task list is refreshed. */
class TaskApprovalCoroutine(
    private val viewModel: SettingsViewModel,
    private val task: SharedTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so a cancelled job shows the failure
        // text and still refreshes.
        runCatching {
            // TaskDecisionAction on the IO dispatcher; it pushes the tasks afterwards.
            TaskDecisionJob(viewModel.container.cloudSync, task, if (mode == 0) 0 else 1).run()
        }.onSuccess {
            viewModel.statusText.value = if (mode == 0) "电脑任务已批准" else "已请求取消电脑任务"
        }.onFailure { error ->
            viewModel.statusText.value = error.message ?: "电脑任务操作失败"
        }
        // Runs after both success and failure, so the list shows the task's real state either way.
        viewModel.refreshState()
    }
}
