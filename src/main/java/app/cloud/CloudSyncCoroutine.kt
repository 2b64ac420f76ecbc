/*
 * Runs one cloud sync pass as a suspend lambda, keeping its state in the shared holder and flags
 * passed in, so repeated calls see the last JWT, connection flag and check time. A JWT change
 * resets the connection, and connectivity is rechecked unless a check succeeded within 15 seconds.
 * Pending data is then pulled, and changed files either trigger a full pull or another sync
 * action, with blocking work on Dispatchers.IO.
 */
package app.cloud

import jvmrefs.Flag
import jvmrefs.SharedValue
import kotlin.coroutines.Continuation
import refs.Holder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CloudSyncCoroutine(
    val lastJwt: Holder,
    val session: SyncManager,
    val connectedFlag: Flag,
    val lastCheck: SharedValue,
    val pendingFlag: Flag,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // A new JWT marks a restore as pending and clears connectedFlag, so the 15-second skip
        // below cannot apply.
        if (lastJwt.value != session.config.getJwt()) {
            lastJwt.value = session.config.getJwt()
            session.restorePending = true
            connectedFlag.value = false
        }

        val now = System.currentTimeMillis()
        // Skip the connection check if one succeeded less than 15 seconds ago.
        if (!(now - ((lastCheck.value as Long?) ?: 0L) < 15_000L && connectedFlag.value)) {
            // A null lastCheck counts as 0, so the first run always checks; when connected, a
            // check 10 s old skips this block and one 20 s old runs it.
            pendingFlag.value = true
            val result = withContext(Dispatchers.IO) {
                SyncAction(session, null, 6).invokeSuspend(Unit)
            } as JSONObject

            // Throwing here leaves pendingFlag true and lastCheck unchanged, so the next call
            // checks again.
            if (!result.optBoolean("success")) {
                throw IllegalStateException("\u4e91\u7aef\u8fde\u63a5\u4e0d\u53ef\u7528")
            }

            // Coming back from a disconnected state schedules a restore of pending data.
            if (!connectedFlag.value) {
                session.restorePending = true
            }

            connectedFlag.value = true
            lastCheck.value = now
            pendingFlag.value = false
            withContext(Dispatchers.IO) {
                SignOutOrSyncCoroutine(session, null, 1).invokeSuspend(Unit)
            }
            withContext(Dispatchers.IO) {
                ConfigSyncJob(0, session).invoke()
            }
        }

        // restorePending is set above on a JWT change or a reconnection.
        if (session.isConfigured() && session.restorePending) {
            session.pullPending()
        }

        withContext(Dispatchers.IO) {
            SyncAction(session, null, 4).invokeSuspend(Unit)
        }

        // With any changed files a full pull replaces the final sync action.
        if (session.countChangedFiles() > 0) {
            session.pullAll()
        } else {
            withContext(Dispatchers.IO) {
                SyncAction(session, null, 5).invokeSuspend(Unit)
            }
        }
    }
}
