/*
 * Runs one of two config sync steps chosen by kind. Kind 0 runs the restore step. Any other kind,
 * when sync is configured, pulls all data, queues a config.updated event for the encrypted API
 * config file, then tries to flush the outbox.
 */
package app.cloud

import java.util.UUID

import org.json.JSONObject

class ConfigSyncJob(private val kind: Int, private val syncManager: SyncManager) {
  suspend fun invoke(): Any {
    when (this.kind) {
      // The Result wrapper itself is returned, so a failure comes back as a value rather than
      // being thrown.
      0 -> return runCatching {
        this.syncManager.runRestoreStep()
      }
      else -> if (!this.syncManager.isConfigured()) {
        return Unit
      } else {
         this.syncManager.pullAll()
         // Announce the changed encrypted API config to the other devices
         this.syncManager.appendOutbox(
            JSONObject()
               .put("event_id", "${this.syncManager.config.getDeviceId()}:${UUID.randomUUID()}")
               .put("event_type", "config.updated")
               .put("target", "cloud_api_config.enc.json")
               .put("payload", JSONObject().put("encrypted", true))
               .put("base_seq", this.syncManager.config.prefs.getLong("event_cursor", 0L))
         )

         // A failed flush is swallowed and the job still returns Unit.
         runCatching {
           this.syncManager.flushOutbox()
         }

         return Unit
      }
    }
  }
}
