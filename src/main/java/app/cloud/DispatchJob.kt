/*
 * Maps an integer kind to one sync routine and runs it on Dispatchers.IO. Kinds 0 and 2 return
 * their SyncAction result, kinds 1 and 3 return Unit, and any other kind runs ConfigSyncJob's
 * pull-and-announce path.
 */
package app.cloud

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchJob(private val kind: Int, private val syncManager: SyncManager) {
  suspend operator fun invoke(): Any? {
    return when (this.kind) {
      0 -> withContext(Dispatchers.IO) {
        SyncAction(syncManager, null, 1).invokeSuspend(Unit)
      }
      1 -> {
        withContext(Dispatchers.IO) {
          SignOutOrSyncCoroutine(syncManager, null, 0).invokeSuspend(Unit)
        }
        Unit
      }
      2 -> withContext(Dispatchers.IO) {
        SyncAction(syncManager, null, 2).invokeSuspend(Unit)
      }
      3 -> {
        withContext(Dispatchers.IO) {
          SyncAction(syncManager, null, 3).invokeSuspend(Unit)
        }
        Unit
      }
      else -> withContext(Dispatchers.IO) {
        // ConfigSyncJob kind 1 takes the pull, queue-event and flush branch, and its Unit is
        // returned.
        ConfigSyncJob(1, syncManager).invoke()
      }
    }
  }
}
