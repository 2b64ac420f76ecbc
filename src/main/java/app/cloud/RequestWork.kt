package app.cloud

import kotlinx.coroutines.CoroutineScope

/**
 * The cloud request that CloudRequestJob runs on the IO dispatcher. Its role (endpoint and
 * body for a device id, code, mode and payload) is not known from the code, and it has no
 * caller, so it refuses to run rather than send a guessed request.
 */
class RequestWork(
    val client: SyncManager,
    val deviceId: Long,
    val code: String,
    val mode: String,
    val payload: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always throws, so any caller of this work fails with UnsupportedOperationException before a
     * request is built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("cloud request of unknown role")
    }
}
