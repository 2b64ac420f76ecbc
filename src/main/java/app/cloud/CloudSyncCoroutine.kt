package app.cloud

import a6.CacheHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CloudSyncCoroutine(
    val cacheHolder: CacheHolder,
    val session: SyncManager,
    val connectedFlag: Ref.BooleanRef,
    val lastCheck: Ref.LongRef,
    val pendingFlag: Ref.BooleanRef
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // A changed sync token invalidates the cached connection state, so the next block rechecks
        // the connection and pending changes get restored.
        if (cacheHolder.e != session.config.syncToken()) {
            cacheHolder.e = session.config.syncToken()
            session.restorePending = true
            connectedFlag.element = false
        }

        val now = System.currentTimeMillis()
        // Skip the connection check if one succeeded less than 15 seconds ago.
        if (!(now - lastCheck.element < 15_000L && connectedFlag.element)) {
            // Stays true if the check throws, since it is cleared only after a successful
            // response.
            pendingFlag.element = true
            val result = withContext(Dispatchers.IO) {
                SyncAction(session, 6).invoke()
            } as JSONObject

            if (!result.optBoolean("success")) {
                throw IllegalStateException("\u4e91\u7aef\u8fde\u63a5\u4e0d\u53ef\u7528")
            }

            // Coming back from a disconnected state also triggers a restore of pending changes.
            if (!connectedFlag.element) {
                session.restorePending = true
            }

            connectedFlag.element = true
            // The timestamp is taken before the network call, so the 15-second window counts from
            // when the check started.
            lastCheck.element = now
            pendingFlag.element = false
            withContext(Dispatchers.IO) {
                LogoutCoroutine(session, 1).invoke()
            }
            withContext(Dispatchers.IO) {
                ConfigSyncJob(session, 0).invoke()
            }
        }

        if (session.isConfigured() && session.restorePending) {
            SyncManager.pullPending(session)
        }

        withContext(Dispatchers.IO) {
            SyncAction(session, 4).invoke()
        }

        // Any changed file forces a full pull; only when nothing changed does action 5 run.
        if (SyncManager.countChangedFiles(session) > 0) {
            session.pullAll()
        } else {
            withContext(Dispatchers.IO) {
                SyncAction(session, 5).invoke()
            }
        }
    }
}
