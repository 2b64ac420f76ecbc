package app.chat

import app.account.Lease
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The suspend members of [ChatService]: one chat reply and the cross-device reply lease it holds
 * through the sync manager.
 */
abstract class ReplyEngine {

    /**
     * Answers [text]; with [onReply] set the reply is also streamed to it as it arrives.
     * [voiceCall] asks the model for short spoken sentences.
     */
    suspend fun reply(text: String, onReply: (suspend (String) -> Unit)?, voiceCall: Boolean): String =
        coroutineScope { ChatReplyTask(text, this@ReplyEngine as ChatService, onReply, voiceCall)(this) }

    /**
     * Renews the lease every minute while the reply runs; the server keeps it for 180 s. Stops when
     * the server reports the lease lost. A failed request is retried at the next interval.
     */
    suspend fun keepLeaseAlive(lease: Lease) {
        // A blank token means there is no lease to renew, so no heartbeat runs.
        if (lease.token.isBlank()) return
        val sync = (this as ChatService).syncManager
        while (true) {
            // 60 s against the 180 s server hold leaves room for two failed renewals before the
            // lease expires.
            delay(60_000L)
            val renewed = try {
                withContext(Dispatchers.IO) { sync.renewLease(lease.token) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed request counts as renewed, so only an explicit false from the server
                // ends the loop.
                true
            }
            if (!renewed) return
        }
    }

    // Hands the lease back so another device may answer; failures are left to the lease's expiry
    suspend fun releaseLease(lease: Lease) {
        val sync = (this as ChatService).syncManager
        withContext(Dispatchers.IO) { sync.releaseLease(lease) }
    }
}
