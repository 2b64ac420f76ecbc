/*
 * Records one conversation turn in the local episodic file and, when sync is configured, also
 * queues it as an outbox event for the cloud. The local line and the event share one id, so the
 * two copies can be matched.
 */
package app.pelrilix

import app.cloud.SyncManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * 写入 Android 原生情景记忆，并为云端记忆桥创建单一 event-log 入口。
 */
class ConversationTurnWriter(
    private val syncManager: SyncManager,
    private val timestamp: Long,
    private val userText: String,
    private val pet: String,
    private val mood: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A blank device id falls back to "local", which gives an id such as "local:" followed by
        // a random UUID.
        val eventId = "${syncManager.config.getDeviceId().ifBlank { "local" }}:${UUID.randomUUID()}"
        val turn = JSONObject()
            .put("id", eventId)
            .put("ts", timestamp)
            .put("user", userText)
            .put("pet", pet)
            .put("mood", mood)
        
        val episodic = File(syncManager.storage.currentAccountDir(), "episodic.jsonl")
        // The whole file is rewritten with the new line added at the end, so each call adds
        // exactly one JSON line.
        val current = if (episodic.exists()) episodic.readText() else ""
        SyncManager.writeFileSafely(episodic, current + turn.toString() + "\n")
        syncManager.publishHistory()

        if (syncManager.isConfigured()) {
            val event = JSONObject()
                .put("event_id", eventId)
                .put("event_type", "conversation.turn")
                .put("target", "conversation")
                .put("payload", JSONObject(turn.toString()).put("assistant", pet).put("source", "android"))
                .put("base_seq", syncManager.config.prefs.getLong("event_cursor", 0L))
            syncManager.appendOutbox(event)
            // 推送失败不影响本地写入
            runCatching { syncManager.pushTasks() }
        }
    }
}
