/*
 * Runs a TaskDecisionAction for the shared task and kind on the IO dispatcher, suspending until it
 * completes.
 */
package app.cloud

import app.account.SharedTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskDecisionJob(
    val client: SyncManager,
    val request: SharedTask,
    val kind: Int,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { TaskDecisionAction(client, request, null, kind).invokeSuspend(Unit) }
    }
}
