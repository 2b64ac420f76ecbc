package app.cloud

import app.account.AccountSettings
import app.account.SharedTask
import account.SyncProgress
import app.account.SyncUiState
import app.coroutine.ConfigHelper
import app.coroutine.NotificationSink
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import restore.RestoreHelper

/**
 * Sync client: pushes local conversation turns, pulls shared events and keeps
 * the shared task list of the signed-in account up to date.
 */
class SyncManager(
    private val config: AccountSettings,
    private val storage: ConfigHelper,
) {
    var eventSink: (() -> Unit)? = null
    var notificationSink: NotificationSink? = null  // cloud-notification consumer
    var syncJob: Job? = null

    private val apiClient = ConfigHelper(
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(35, TimeUnit.SECONDS)
            .writeTimeout(35, TimeUnit.SECONDS)
            .build()
    )
    private val cycleLock = Mutex()

    // -- Restore gating --
    @Volatile
    private var restorePending: Boolean = true

    private val _syncStatus = MutableStateFlow(
        SyncUiState(
            loggedIn = config.jwt.isNotEmpty(),
            email = config.email,
            deviceName = config.deviceName,
            status = if (config.jwt.isNotEmpty()) "等待同步" else "尚未连接",
            lastSuccessAt = readHealthJson().optLong(K_LAST_OK),
        )
    )
    val syncStatus: StateFlow<SyncUiState> = _syncStatus.asStateFlow()
    private val _syncProgress = MutableStateFlow(SyncProgress())
    val syncProgress: StateFlow<SyncProgress> = _syncProgress.asStateFlow()
    private val _pendingOutbox = MutableStateFlow<List<SharedTask>>(emptyList())
    val pendingOutbox: StateFlow<List<SharedTask>> = _pendingOutbox.asStateFlow()
    private val _completedItems = MutableStateFlow<List<SharedTask>>(emptyList())
    val completedItems: StateFlow<List<SharedTask>> = _completedItems.asStateFlow()
    private val _pendingItems = MutableStateFlow<List<SharedTask>>(emptyList())
    val pendingItems: StateFlow<List<SharedTask>> = _pendingItems.asStateFlow()
    val restoreHelper = RestoreHelper(config, storage) { refreshConversation() }
    private val _conversationDisplay = MutableStateFlow(loadConversation())
    val conversationDisplay: StateFlow<List<JSONObject>> = _conversationDisplay.asStateFlow()
    private val _sessionSummaries = MutableStateFlow<List<SharedTask>>(emptyList())
    val sessionSummaries: StateFlow<List<SharedTask>> = _sessionSummaries.asStateFlow()
    private val syncLock = Mutex()

    val isConfigured: Boolean
        get() = config.jwt.isNotEmpty() && config.deviceId.isNotEmpty()

    fun buildUrl(path: String) = config.apiBase.trimEnd('/') + path

    private fun request(path: String, body: JSONObject): JSONObject =
        apiClient.postJson(buildUrl(path), config.jwt, body)

    // -- Account-scoped context --
    suspend fun <T> withAccount(block: suspend () -> T): T {
        // Already running inside this manager's account scope: run without taking the lock again.
        if (coroutineContext[AccountScope]?.owner === this) return block()
        return syncLock.withLock {
            withContext(AccountScope(this)) { block() }
        }
    }

    fun readHealthJson(): JSONObject =
        runCatching { JSONObject(File(storage.dataDir(), K_SYNC_HEALTH).readText()) }.getOrElse { JSONObject() }

    // -- Outbox queue --
    private fun appendToOutbox(item: JSONObject) {
        val arr = if (outboxFile().exists())
            JSONArray(outboxFile().readText()) else JSONArray()
        arr.put(item)
        writeFileSafely(outboxFile(), arr.toString())
    }

    private fun flushOutbox() {
        if (!isConfigured) return
        val outboxFile = outboxFile()
        if (!outboxFile.exists()) return
        val arr = JSONArray(outboxFile.readText())
        // Sends the queue in batches of at most 100; each pass removes only the ids the server
        // listed as accepted, so unaccepted events stay queued and are sent again in the next
        // batch.
        while (arr.length() > 0) {
            val latest = JSONArray()
            val take = minOf(100, arr.length())
            for (index in 0 until take) latest.put(arr.getJSONObject(index))

            val response = request(
                "/api/pelrilix/sync/v2/events/push",
                deviceBody().put("events", latest),
            )
            // Any unconfirmed batch aborts the whole flush with an exception; the outbox file
            // keeps every event not yet removed, so a later cycle retries them.
            if (response.optBoolean("success").not()) error("事件上传未确认")
            val accepted = response.getJSONArray("accepted")
            val publishedFile = File(storage.dataDir(), K_PUBLISHED)
            val published = if (publishedFile.exists()) JSONObject(publishedFile.readText()) else JSONObject()
            for (index in 0 until accepted.length()) {
                val item = accepted.getJSONObject(index)
                published.put(item.getString("event_id"), item.getLong("seq"))
            }
            // The published map is written before the outbox shrinks, so a crash in between leaves
            // an event both queued and published; enqueueConversationEvents skips published ids,
            // so it is not queued a second time.
            writeFileSafely(publishedFile, published.toString())

            val confirmed = (0 until accepted.length()).map { accepted.getJSONObject(it).getString("event_id") }.toSet()
            // An empty accepted list would leave the queue unchanged and loop forever on the same
            // batch, so it is treated as a failure.
            check(confirmed.isNotEmpty()) { "事件上传未确认" }
            // Walks backwards so that removing an entry does not shift the indices still to be
            // visited.
            for (index in arr.length() - 1 downTo 0) {
                if (confirmed.contains(arr.getJSONObject(index).getString("event_id"))) arr.remove(index)
            }
            writeFileSafely(outboxFile, arr.toString())
        }
    }

    private fun countChangedFiles(): Int = SYNC_FILES.count { name ->
        val file = File(storage.dataDir(), name)
        val baseline = File(storage.dataDir(), "sync_baselines/$name")
        // A file counts as changed when it exists and either has no baseline copy or differs from
        // it; a missing data file never counts.
        file.exists() && !(baseline.exists() && file.readText() == baseline.readText())
    }

    private fun enqueueConversationEvents() {
        val accountPrefs = config
        // v2: conversation.turn events from episodic.jsonl
        val episodicFile = File(storage.dataDir(), K_EPISODIC)
        if (!episodicFile.exists()) return
        val published = File(storage.dataDir(), K_PUBLISHED)
        val publishedState = if (published.exists()) JSONObject(published.readText()) else JSONObject()
        val arr = if (outboxFile().exists()) JSONArray(outboxFile().readText()) else JSONArray()
        val existing = mutableSetOf<String>().apply { for (index in 0 until arr.length()) add(arr.getJSONObject(index).getString("event_id")) }
        episodicFile.useLines { lines ->
            lines.filter { it.isNotBlank() }.forEach { line ->
                val record = JSONObject(line)
                val id = record.optString("id")
                // Only turns recorded by this device are queued; ids already published or already
                // in the outbox are skipped, and adding to the set also drops repeated ids within
                // the file.
                if (!id.startsWith("${accountPrefs.deviceId}:") || publishedState.has(id) || !existing.add(id)) return@forEach
                arr.put(JSONObject()
                    .put("event_id", id)
                    .put("event_type", "conversation.turn")
                    .put("target", "conversation")
                    .put("payload", JSONObject(record.toString()).put("assistant", record.optString("pet")).put("source", "android"))
                    .put("base_seq", accountPrefs.prefs.getLong(K_EVENT_CURSOR, 0)))
            }
        }
        // The outbox is rewritten only when it holds something, so an empty queue never creates
        // the file.
        if (arr.length() > 0) writeFileSafely(outboxFile(), arr.toString())
    }

    private fun syncTasks() {
        val requests = File(storage.dataDir(), "task_requests").listFiles() ?: arrayOf()
        for (file in requests) {
            val taskRequest = JSONObject(file.readText())
            val body = deviceBody()
                .put("id", taskRequest.getString("id"))
                .put("prompt", taskRequest.getString("prompt"))
            // A request file is deleted only after the server reports success; failed ones stay on
            // disk and are sent again next cycle.
            if (request("/api/pelrilix/sync/v2/tasks/create", body).optBoolean("success")) {
                file.delete()
            }
        }
        val tasks = request("/api/pelrilix/sync/v2/tasks/list", deviceBody()).getJSONArray("tasks")
        _sessionSummaries.value = (0 until tasks.length()).map { index ->
            val task = tasks.getJSONObject(index)
            SharedTask(
                task.getString("id"),
                task.getString("prompt"),
                task.getString("state"),
                task.getLong("revision"),
                task.optString("progress"),
                task.optString("result"),
                task.optString("error"),
                task.optJSONArray("artifacts")?.toString() ?: "",
            )
        }
    }

    private fun deviceBody(): JSONObject {
        val generation = getRestoreGeneration()
        return JSONObject()
            .put(K_RESTORE_GENERATION, generation)
            .put("device_id", config.deviceId)
            .put("device_token", config.deviceToken)
    }

    private fun refreshConversation() {
        _conversationDisplay.value = loadConversation()
    }

    fun loadConversation(): List<JSONObject> {
        val file = File(storage.dataDir(), K_EPISODIC)
        if (!file.exists()) return emptyList()
        return file.useLines { lines ->
            lines
                .mapNotNull { line -> runCatching { JSONObject(line) }.getOrNull() }
                .toList()
                .takeLast(80)
        }
    }

    fun getRestoreGeneration(): Long =
        runCatching {
            // A missing or unreadable generation file yields 0, which is then sent with every
            // request body.
            JSONObject(File(storage.dataDir(), "sync_restore_generation.json").readText()).optLong("generation")
        }.getOrDefault(0L)

    fun restoredTaskRequests(): ArrayList<JSONObject> {
        val files = File(storage.dataDir(), "restored_task_requests").listFiles() ?: arrayOf()
        return files.mapNotNullTo(ArrayList()) { file ->
            runCatching { JSONObject(file.readText()) }.getOrNull()
        }
    }

    fun markRestoreDone() {
        restorePending = false
    }

    fun outboxFile() = File(storage.dataDir(), K_OUTBOX)

    fun handleSyncEvent(event: JSONObject) {
        val type = event.optString("event_type")
        if (type == "account.restored") {
            // A restore event only marks the restore as pending and stores nothing in the
            // conversation file.
            restorePending = true
            return
        }
        if (type !in setOf("conversation.turn", "cloud.notification")) return
        val payload = event.optJSONObject("payload") ?: return
        val record = JSONObject(payload.toString())
        if (type == "cloud.notification") {
            // Notifications are stored as turns with an empty user text so they show up in the
            // conversation list.
            record.put("user", "").put("assistant", payload.optString("text")).put("kind", "notification")
        }
        val file = File(storage.dataDir(), K_EPISODIC)
        val eventId = event.getString("event_id")
        val existing = if (file.exists()) file.readText() else ""
        // A turn is already stored under this event id, or as the same id-less turn.
        val duplicate = existing.lineSequence().filter { it.isNotBlank() }.any { line ->
            runCatching {
                val stored = JSONObject(line)
                stored.optString("id") == eventId ||
                    (stored.optString("id").isBlank() &&
                        stored.optLong("ts") == record.optLong("ts") &&
                        stored.optString("user") == record.optString("user") &&
                        stored.optString("pet") == record.optString("assistant"))
            }.getOrDefault(false)
        }
        if (duplicate) return
        // The whole file is rewritten with the new line appended, via the atomic temp-file move.
        writeFileSafely(
            file,
            existing + JSONObject(record.toString())
                .put("id", eventId)
                .put("pet", record.optString("assistant"))
                .put("server_seq", event.getLong("seq")) + "\n",
        )
        refreshConversation()
        if (type == "cloud.notification") {
            // Failures of the notification consumer are swallowed so they cannot abort event
            // handling.
            runCatching { notificationSink?.show(record.optString("assistant")) }
        }
    }

    fun pullEvents(maxBatches: Int, wait: Boolean) {
        val accountPrefs = config.prefs
        if (!isConfigured) return
        repeat(maxBatches) {
            val body = deviceBody()
                .put("after_seq", accountPrefs.getLong(K_EVENT_CURSOR, 0))
                .put("limit", 100)
                .put("wait_ms", 0)
            val response = request("/api/pelrilix/sync/v2/events/pull", body)
            val events = response.optJSONArray("events") ?: JSONArray()
            for (index in 0 until events.length()) {
                handleSyncEvent(events.getJSONObject(index))
            }
            // When the response carries no cursor, the stored cursor is acknowledged and kept.
            val eventCursor = response.optLong("cursor", accountPrefs.getLong(K_EVENT_CURSOR, 0))
            // The server ack must succeed before the cursor is saved locally; if saving fails
            // afterwards, the same events are pulled again and deduplicated by event id.
            if (
                !request(
                    "/api/pelrilix/sync/v2/events/ack",
                    deviceBody().put("last_seq", eventCursor),
                ).optBoolean("success")
            ) {
                throw IllegalStateException("共享事件确认失败")
            }
            if (!accountPrefs.edit().putLong(K_EVENT_CURSOR, eventCursor).commit()) {
                throw IllegalStateException("无法保存同步进度")
            }
            // A batch shorter than the limit of 100 means the history is fully pulled, so the loop
            // ends early.
            if (events.length() < 100) return
        }
        // Reached only when every one of maxBatches batches was full, e.g. 10 batches of 100
        // events; with wait set, more history may remain, so this fails.
        if (wait) throw IllegalStateException("共享历史尚未拉取完，请再次同步后聊天")
    }

    /** Runs one sync cycle; with [requireComplete] the shared history has to be pulled completely. */
    suspend fun sync(requireComplete: Boolean = false) {
        withAccount {
            if (!isConfigured) return@withAccount
            // Holds cycleLock inside the account lock so cycle steps never interleave: queue
            // turns, send them, then pull and refresh tasks.
            cycleLock.withLock {
                enqueueConversationEvents()
                flushOutbox()
                pullEvents(10, requireComplete)
                syncTasks()
            }
        }
    }

    suspend fun refreshTasks() {
        withAccount { syncTasks() }
    }

    suspend fun changedFileCount(): Int = withAccount { countChangedFiles() }

    suspend fun post(path: String): JSONObject = withAccount { request(path, deviceBody()) }

    suspend fun post(path: String, json: String): JSONObject = withAccount { request(path, JSONObject(json)) }

    suspend fun pushEvent(eventJson: String) = withAccount {
        appendToOutbox(JSONObject(eventJson))
        flushOutbox()
    }

    companion object {
        val SYNC_FILES = listOf(
            "core_memory.md", "memory.md", "episodic.jsonl",
            "experience.jsonl", "vector_memory.jsonl", "journal_vectors.jsonl", "mood.json", "needs.json",
            "scheduled_tasks.json", "todo.json", "persona_state.json", "open_loops.json", "memory_facts.jsonl",
            "memory_deletions.jsonl", "experience_pending.jsonl", "cloud_api_config.enc.json",
        )

        // Writes to a temporary file first, then moves it over the target atomically.
        private fun writeFileSafely(file: File, text: String) {
            file.parentFile?.mkdirs()
            // The temp file sits next to the target so the move stays on the same file system,
            // which ATOMIC_MOVE needs.
            val tmp = File(file.parentFile, file.name + ".tmp")
            FileOutputStream(tmp).use { stream ->
                stream.write(text.toByteArray(Charsets.UTF_8))
                // Flushes the bytes to disk before the rename, so a crash cannot leave the target
                // pointing at unwritten data.
                stream.fd.sync()
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        }
    }
}

// -- Persistence keys --
private const val K_EPISODIC = "episodic.jsonl"
private const val K_OUTBOX = "sync_outbox.json"
private const val K_PUBLISHED = "sync_published.json"
private const val K_SYNC_HEALTH = "sync_health.json"
private const val K_EVENT_CURSOR = "event_cursor"
private const val K_LAST_OK = "last_success_at"
private const val K_RESTORE_GENERATION = "restore_generation"
