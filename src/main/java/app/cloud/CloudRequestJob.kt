/*
 * Runs RequestWork with these arguments on the IO dispatcher, suspending the caller until it
 * completes.
 */
package app.cloud

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudRequestJob(
    val client: SyncManager,
    val deviceId: Long,
    val code: String,
    val mode: String,
    val payload: String,
) {
    suspend fun run() {
        withContext(Dispatchers.IO, RequestWork(client, deviceId, code, mode, payload))
    }
}
