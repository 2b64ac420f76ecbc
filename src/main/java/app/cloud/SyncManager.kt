/*
 * Keeps one signed-in account's conversation history and shared tasks in step with a sync server
 * over JSON posts. Local turns from the episodic file are queued in an outbox file, pushed in
 * batches, and recorded in a published map so they are not queued twice. Server events are then
 * pulled after a cursor held in preferences, appended to the same episodic file and acknowledged.
 * Account-bound work runs under a mutex, carried in the coroutine context, while state flows
 * expose status, history and task lists. Every file write goes through a temp-file-and-rename
 * helper, and nothing syncs while a restore is pending.
 */
package app.cloud

import app.account.AccountSettings
import app.account.CloudUiState
import app.account.Episode
import app.account.Lease
import app.account.SharedTask
import app.account.SyncProgress
import app.account.SyncUiState
import app.coroutine.ApiClient
import app.coroutine.ConfigHelper
import app.coroutine.NotificationSink
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sync client: pushes local conversation turns, pulls shared events and keeps
 * the shared task list of the signed-in account up to date.
 */
class SyncManager(
    @JvmField val config: AccountSettings,
    @JvmField val storage: ConfigHelper,
) {
    /** Called after a sync pass changed local data; set by the container (EventSink 16). */
    @JvmField var changeSink: (() -> Any?)? = null
    /**
     * Alias of changeSink: reading or assigning either name reads or replaces the same callback.
     */
    var eventSink: (() -> Any?)?
        get() = changeSink
        set(value) { changeSink = value }
    @JvmField var notificationSink: NotificationSink? = null  // cloud-notification consumer
    @JvmField var diagnostics: app.backup.DiagnosticsReport? = null  // attached to problem reports
    /**
     * Set by start; while it is active a second start call returns without launching anything.
     */
    var syncJob: Job? = null

    /**
     * Every request goes through this client: 15 seconds to connect and 35 seconds for each read
     * or write before the call fails.
     */
    private val apiClient = ConfigHelper(
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(35, TimeUnit.SECONDS)
            .writeTimeout(35, TimeUnit.SECONDS)
            .build()
    )
    /**
     * Serializes the four steps of a sync cycle. sync takes it inside syncLock, and pushTasks
     * takes neither lock.
     */
    private val cycleLock = Mutex()

    // -- Restore gating --
    @Volatile
    var restorePending: Boolean = true

    // Mask 8 leaves syncing false; pending files, conflicts and the backup time start at zero.
    private val _syncStatus = f6.e0_2(
        SyncUiState(
            config.getJwt().isNotEmpty(),
            config.getUsername(),
            config.getDeviceName(),
            if (config.getJwt().isNotEmpty()) "等待同步" else "尚未连接",
            readHealthJson().optLong(K_LAST_OK),
            8,
        )
    )
    /**
     * The same mutable flow as _syncStatus, given to callers that assign it directly; syncStatus
     * is its read-only view.
     */
    @JvmField val syncState = _syncStatus
    val syncStatus: StateFlow<SyncUiState> = _syncStatus.asStateFlow()
    private val _syncProgress = MutableStateFlow(SyncProgress())
    val syncProgress: StateFlow<SyncProgress> = _syncProgress.asStateFlow()
    private val _pendingOutbox = MutableStateFlow<List<SharedTask>>(emptyList())
    val pendingOutbox: StateFlow<List<SharedTask>> = _pendingOutbox.asStateFlow()
    private val _completedItems = MutableStateFlow<List<SharedTask>>(emptyList())
    val completedItems: StateFlow<List<SharedTask>> = _completedItems.asStateFlow()
    private val _pendingItems = MutableStateFlow<List<SharedTask>>(emptyList())
    val pendingItems: StateFlow<List<SharedTask>> = _pendingItems.asStateFlow()
    /**
     * The callback given to the backup client reloads the conversation and episode flows from
     * disk.
     */
    @JvmField val backupClient = app.backup.BackupClient(config, storage, ApiClient(22, this)) { refreshConversation() }
    /**
     * Read from the episodic file at construction, so dataDir must already point at the current
     * account.
     */
    private val _conversationDisplay = MutableStateFlow(loadConversation())
    val conversationDisplay: StateFlow<List<JSONObject>> = _conversationDisplay.asStateFlow()
    private val _episodes = MutableStateFlow(loadEpisodes())
    val episodes: StateFlow<List<Episode>> = _episodes.asStateFlow()
    private val _sharedTasks = f6.e0_2<List<SharedTask>>(emptyList())
    val sharedTasks: StateFlow<List<SharedTask>> = _sharedTasks.asStateFlow()
    /**
     * The same flow that syncTasks replaces on each run; sharedTasks is the read-only view of it.
     */
    @JvmField val tasksState = _sharedTasks
    @JvmField val cloudState = f6.e0_2(CloudUiState())
    @JvmField val jobsState = f6.e0_2<List<JSONObject>>(emptyList())
    @JvmField val artifactsState = f6.e0_2<List<JSONObject>>(emptyList())
    @JvmField val remindersState = f6.e0_2<List<JSONObject>>(emptyList())
    @JvmField val backupsState = f6.e0_2<List<JSONObject>>(emptyList())
    @JvmField val devicesState = f6.e0_2<List<JSONObject>>(emptyList())
    @JvmField val eventsState = f6.e0_2<List<JSONObject>>(emptyList())
    /**
     * Held for the whole block by withAccount. A coroutine Mutex is not reentrant, so nested calls
     * depend on the AccountScope check to avoid waiting on themselves.
     */
    val syncLock = Mutex()

    /** Network reachability, kept by the container's network watcher; the sync loop idles while it is offline. */
    @JvmField
    val network = app.backup.NetworkState()

    /**
     * Both the JWT and the device id must be non-empty. Otherwise flushOutbox, pullEvents, sync
     * and pushTasks return without any network call.
     */
    fun isConfigured(): Boolean =
        config.getJwt().isNotEmpty() && config.getDeviceId().isNotEmpty()

    fun isSignedIn(): Boolean = isConfigured()

    /**
     * Evaluated on each access, so after an account switch every later path resolves under the new
     * account's directory.
     */
    val dataDir: File get() = storage.currentAccountDir()

    fun buildUrl(path: String) = config.getSyncServer().trimEnd('/') + path

    /**
     * Posts body as JSON with the current JWT and returns the parsed reply. Every server call in
     * this class goes through here.
     */
    fun request(path: String, body: JSONObject): JSONObject =
        apiClient.postJson(buildUrl(path), config.getJwt(), body)

    // -- Account-scoped context --
    suspend fun <T> withAccount(block: suspend () -> T): T {
        // Already running inside this manager's account scope: run without taking the lock again.
        if ((coroutineContext[AccountScope.Key] as? AccountScope)?.owner === this) return block()
        // A block already running in this manager's AccountScope skips this branch, so a nested
        // withAccount runs inline instead of suspending on the lock it holds.
        return syncLock.withLock {
            withContext(AccountScope(this)) { block() }
        }
    }

    /**
     * A missing or malformed health file yields an empty object, so optLong on it gives 0.
     */
    fun readHealthJson(): JSONObject =
        runCatching { JSONObject(File(dataDir, K_SYNC_HEALTH).readText()) }.getOrElse { JSONObject() }

    // -- Outbox queue --
    fun appendToOutbox(item: JSONObject) {
        // The whole array is read, extended and rewritten. No event_id check happens here, so the
        // same event can be queued twice.
        val arr = if (outboxFile().exists())
            JSONArray(outboxFile().readText()) else JSONArray()
        arr.put(item)
        writeFileSafely(outboxFile(), arr.toString())
    }

    /**
     * Sends the outbox in batches of at most 100 from its head. Each batch is recorded in the
     * published map and removed from the outbox before the next one is sent.
     */
    fun flushOutbox() {
        if (!isConfigured()) return
        val outboxFile = outboxFile()
        if (!outboxFile.exists()) return
        val arr = JSONArray(outboxFile.readText())
        while (arr.length() > 0) {
            val latest = JSONArray()
            // Example: 250 queued events go out as 100, 100 and 50 when each batch is fully
            // accepted.
            val take = minOf(100, arr.length())
            for (index in 0 until take) latest.put(arr.getJSONObject(index))

            val response = request(
                "/api/pelrilix/sync/v2/events/push",
                deviceBody().put("events", latest),
            )
            // error throws IllegalStateException. The outbox file is untouched for this batch, so
            // its events are sent again on the next flush.
            if (response.optBoolean("success").not()) error("事件上传未确认")
            val accepted = response.getJSONArray("accepted")
            // Maps event_id to the server seq. enqueueConversationEvents skips ids found here.
            val publishedFile = File(dataDir, K_PUBLISHED)
            val published = if (publishedFile.exists()) JSONObject(publishedFile.readText()) else JSONObject()
            for (index in 0 until accepted.length()) {
                val item = accepted.getJSONObject(index)
                published.put(item.getString("event_id"), item.getLong("seq"))
            }
            // Written before the outbox is trimmed. A failure between the two writes leaves events
            // in the outbox that are already marked published, and the next flush sends them
            // again.
            writeFileSafely(publishedFile, published.toString())

            val confirmed = (0 until accepted.length()).map { accepted.getJSONObject(it).getString("event_id") }.toSet()
            // An empty accepted list throws instead of looping again on the same unchanged batch.
            check(confirmed.isNotEmpty()) { "事件上传未确认" }
            // Walks backward so removing an entry does not shift indices still to be visited. Any
            // queued entry with a confirmed id is dropped, not only those in this batch.
            for (index in arr.length() - 1 downTo 0) {
                if (confirmed.contains(arr.getJSONObject(index).getString("event_id"))) arr.remove(index)
            }
            writeFileSafely(outboxFile, arr.toString())
        }
    }

    /**
     * Counts files from SYNC_FILES that exist and differ from their copy under sync_baselines. A
     * file without a baseline counts as changed, and a missing file never counts.
     */
    fun countChangedFiles(): Int = SYNC_FILES.count { name ->
        val file = File(dataDir, name)
        val baseline = File(dataDir, "sync_baselines/$name")
        file.exists() && !(baseline.exists() && file.readText() == baseline.readText())
    }

    /**
     * Turns this device's episodic records into queued conversation.turn events. Each call
     * rewrites the outbox once at most.
     */
    fun enqueueConversationEvents() {
        val accountPrefs = config
        // v2: conversation.turn events from episodic.jsonl
        val episodicFile = File(dataDir, K_EPISODIC)
        if (!episodicFile.exists()) return
        val published = File(dataDir, K_PUBLISHED)
        val publishedState = if (published.exists()) JSONObject(published.readText()) else JSONObject()
        val arr = if (outboxFile().exists()) JSONArray(outboxFile().readText()) else JSONArray()
        val existing = mutableSetOf<String>().apply { for (index in 0 until arr.length()) add(arr.getJSONObject(index).getString("event_id")) }
        episodicFile.useLines { lines ->
            lines.filter { it.isNotBlank() }.forEach { line ->
                val record = JSONObject(line)
                val id = record.optString("id")
                // Skips records whose id lacks this device's id plus ":" prefix, records already
                // published, and ids already queued. add returns false on a repeat, which also
                // drops duplicates within the file.
                if (!id.startsWith("${accountPrefs.getDeviceId()}:") || publishedState.has(id) || !existing.add(id)) return@forEach
                arr.put(JSONObject()
                    .put("event_id", id)
                    .put("event_type", "conversation.turn")
                    .put("target", "conversation")
                    .put("payload", JSONObject(record.toString()).put("assistant", record.optString("pet")).put("source", "android"))
                    .put("base_seq", accountPrefs.prefs.getLong(K_EVENT_CURSOR, 0)))
            }
        }
        // The outbox is written only when it holds something, so an empty outbox with nothing new
        // creates no file.
        if (arr.length() > 0) writeFileSafely(outboxFile(), arr.toString())
    }

    /**
     * Sends each pending task request and deletes its file on success; failed requests stay for
     * the next run. It then replaces the shared task list with the server's.
     */
    private fun syncTasks() {
        // listFiles returns null when the directory is missing, which is treated as no requests.
        val requests = File(dataDir, "task_requests").listFiles() ?: arrayOf()
        for (file in requests) {
            val taskRequest = JSONObject(file.readText())
            val body = deviceBody()
                .put("id", taskRequest.getString("id"))
                .put("prompt", taskRequest.getString("prompt"))
            if (request("/api/pelrilix/sync/v2/tasks/create", body).optBoolean("success")) {
                file.delete()
            }
        }
        // getJSONArray throws when "tasks" is absent, which leaves the previous list in place.
        val tasks = request("/api/pelrilix/sync/v2/tasks/list", deviceBody()).getJSONArray("tasks")
        _sharedTasks.value = (0 until tasks.length()).map { index ->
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

    fun deviceBody(): JSONObject {
        // Read from disk on each call, so every request body carries the latest stored restore
        // generation.
        val generation = restoreGeneration
        return JSONObject()
            .put(K_RESTORE_GENERATION, generation)
            .put("device_id", config.getDeviceId())
            .put("device_token", config.getDeviceToken())
    }

    /**
     * Both flows come from the same file read, and loadEpisodes reads it a second time through
     * loadConversation.
     */
    fun refreshConversation() {
        _conversationDisplay.value = loadConversation()
        _episodes.value = loadEpisodes()
    }

    fun loadConversation(): List<JSONObject> {
        val file = File(dataDir, K_EPISODIC)
        if (!file.exists()) return emptyList()
        // Lines that do not parse are dropped, then the last 80 parsed records are kept. Example:
        // 100 lines with 2 bad ones give 98 records, of which the final 80 remain.
        return file.useLines { lines ->
            lines
                .mapNotNull { line -> runCatching { JSONObject(line) }.getOrNull() }
                .toList()
                .takeLast(80)
        }
    }

    /**
     * A missing or unreadable file gives generation 0.
     */
    val restoreGeneration: Long get() =
        runCatching {
            JSONObject(File(dataDir, "sync_restore_generation.json").readText()).optLong("generation")
        }.getOrDefault(0L)

    /**
     * Files that are not valid JSON are skipped; a missing directory gives an empty list.
     */
    fun restoredTaskRequests(): ArrayList<JSONObject> {
        val files = File(dataDir, "restored_task_requests").listFiles() ?: arrayOf()
        return files.mapNotNullTo(ArrayList()) { file ->
            runCatching { JSONObject(file.readText()) }.getOrNull()
        }
    }

    /**
     * The only assignment to false in this class: sync and pushTasks stay idle until this is
     * called.
     */
    fun markRestoreDone() {
        restorePending = false
    }

    fun outboxFile() = File(dataDir, K_OUTBOX)

    /**
     * Applies one pulled server event to the local episodic file and, for notifications, passes
     * the text on to notificationSink.
     */
    fun handleSyncEvent(event: JSONObject) {
        val type = event.optString("event_type")
        // An account.restored event pauses syncing until markRestoreDone. pullEvents still handles
        // and acknowledges the rest of the batch.
        if (type == "account.restored") {
            restorePending = true
            return
        }
        // Events of any other type are ignored, but the cursor still moves past them.
        if (type !in setOf("conversation.turn", "cloud.notification")) return
        val payload = event.optJSONObject("payload") ?: return
        val record = JSONObject(payload.toString())
        if (type == "cloud.notification") {
            // A notification is stored as a turn with an empty user part, its text as the
            // assistant part and kind set to notification.
            record.put("user", "").put("assistant", payload.optString("text")).put("kind", "notification")
        }
        val file = File(dataDir, K_EPISODIC)
        val eventId = event.getString("event_id")
        val existing = if (file.exists()) file.readText() else ""
        // A turn is already stored under this event id, or as the same id-less turn.
        val duplicate = existing.lineSequence().filter { it.isNotBlank() }.any { line ->
            runCatching {
                val stored = JSONObject(line)
                // Matches on the event id, or for an id-less stored line on equal ts, user and pet
                // text. This makes an event pulled again after an unsaved cursor harmless.
                stored.optString("id") == eventId ||
                    (stored.optString("id").isBlank() &&
                        stored.optLong("ts") == record.optLong("ts") &&
                        stored.optString("user") == record.optString("user") &&
                        stored.optString("pet") == record.optString("assistant"))
            }.getOrDefault(false)
        }
        if (duplicate) return
        // Rewrites the whole file with the new line appended. The stored line carries the event
        // id, the assistant text under "pet" and the server seq.
        writeFileSafely(
            file,
            existing + JSONObject(record.toString())
                .put("id", eventId)
                .put("pet", record.optString("assistant"))
                .put("server_seq", event.getLong("seq")) + "\n",
        )
        // Flows are reloaded before the notification is shown, and any failure from the sink is
        // swallowed.
        refreshConversation()
        if (type == "cloud.notification") {
            runCatching { notificationSink?.show(record.optString("assistant")) }
        }
    }

    /**
     * Pulls up to maxBatches pages of 100 events after the stored cursor, applying and
     * acknowledging each page before moving on.
     */
    fun pullEvents(maxBatches: Int, wait: Boolean) {
        val accountPrefs = config.prefs
        if (!isConfigured()) return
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
            // Without a cursor in the reply the stored cursor is reused, so the ack repeats the
            // last position.
            val eventCursor = response.optLong("cursor", accountPrefs.getLong(K_EVENT_CURSOR, 0))
            // The ack is sent before the cursor is saved. If the save fails, the next pull repeats
            // from the old cursor and handleSyncEvent skips the duplicates.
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
            // A short page means the server has nothing more. Example: with maxBatches 10, at most
            // 1000 events are taken in one call.
            if (events.length() < 100) return
        }
        // Reached only after maxBatches full pages. With wait, the caller gets an exception rather
        // than a partial history.
        if (wait) throw IllegalStateException("共享历史尚未拉取完，请再次同步后聊天")
    }

    /**
     * Runs one sync cycle; with [requireComplete] the shared history has to be pulled completely.
     * Nothing runs while a restore is pending: the full pass (CloudSyncJob) goes first.
     */
    suspend fun sync(requireComplete: Boolean = false) {
        // Returns without work when not configured or while a restore is pending.
        withAccount {
            if (!isConfigured() || restorePending) return@withAccount
            // New turns are queued before the flush so they go out in this cycle. Events are
            // pulled after pushing, and tasks are refreshed last.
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

    /**
     * Posts only the device fields of deviceBody to path.
     */
    suspend fun post(path: String): JSONObject = withAccount { request(path, deviceBody()) }

    /**
     * Sends json as given; no device fields are added.
     */
    suspend fun post(path: String, json: String): JSONObject = withAccount { request(path, JSONObject(json)) }

    /**
     * The event is written to the outbox before the send, so it stays queued when the account is
     * not configured or the flush throws.
     */
    suspend fun pushEvent(eventJson: String) = withAccount {
        appendToOutbox(JSONObject(eventJson))
        flushOutbox()
    }

    // -- Names the callers use for the members above --
    fun refresh(maxBatches: Int, wait: Boolean) = pullEvents(maxBatches, wait)

    fun appendOutbox(item: JSONObject) = appendToOutbox(item)

    fun handleEvent(event: JSONObject) = handleSyncEvent(event)

    fun enqueueEpisodicEvents() = enqueueConversationEvents()

    /**
     * refreshHistoryState and publishHistory both reload the same two conversation flows.
     */
    fun refreshHistoryState() = refreshConversation()

    fun publishHistory() = refreshConversation()

    fun readHealth(): JSONObject = readHealthJson()

    fun buildDeviceInfo(): JSONObject = deviceBody()

    fun basePayload(): JSONObject = deviceBody()

    suspend fun <T> runInAccountContext(block: suspend () -> T): T = withAccount(block)

    /** Blocking form of [sync] for the Java sync pass (SignOutOrSyncCoroutine 1), which runs on the IO dispatcher. */
    fun syncOnce() = runBlocking { sync() }

    /** "Sync now" after a local memory change. */
    suspend fun invokeSuspend() = sync()

    /** One cycle without the account lock: queue turns, send them, pull events, refresh the shared tasks; as [sync], not while a restore is pending. */
    fun pushTasks() {
        // Takes neither syncLock nor cycleLock, so it can overlap a running sync.
        if (!isConfigured() || restorePending) return
        enqueueConversationEvents()
        flushOutbox()
        pullEvents(10, false)
        syncTasks()
    }

    /** Refreshes the cloud jobs, artifacts and reminders (SyncAction 3). */
    fun runCycle() {
        SyncAction(this, null, 3).invokeSuspend(Unit)
    }

    /** Reads the cloud status into [cloudState] (SyncAction 2). */
    fun runRestoreStep(): CloudUiState = SyncAction(this, null, 2).invokeSuspend(Unit) as CloudUiState

    fun fetchStatus(): CloudUiState = runRestoreStep()

    /** The cloud jobs list (/cloud/jobs); empty while no account is connected. */
    suspend fun loadJobs(): JSONArray =
        if (isConfigured()) post("/api/pelrilix/cloud/jobs").optJSONArray("jobs") ?: JSONArray() else JSONArray()

    /** Sends a suggestion or a problem report to the account server's feedback endpoint. */
    suspend fun submit(input: app.input.SubmitKind, text: String) {
        // kind is the enum name in lower case, e.g. PROBLEM gives "problem". Diagnostics are added
        // only for problem reports when a report is attached, and the server's reply is not
        // checked.
        withAccount {
            val body = deviceBody().put("kind", input.name.lowercase()).put("text", text)
            if (input == app.input.SubmitKind.PROBLEM) diagnostics?.let { body.put("diagnostics", JSONObject(it.buildSanitizedReport())) }
            request("/api/pelrilix/feedback", body)
        }
    }

    /** Full memory-file sync pass; joins the account scope when already inside it. */
    suspend fun pullPending() {
        // Does nothing when no account is configured.
        if (isConfigured()) CloudSyncJob(this, false)()
    }

    suspend fun pullAll() = pullPending()

    /** Drops the outbox, published map, file versions and baselines of the signed-out account. */
    fun resetLocalState() {
        // The episodic file itself is kept. restorePending is set so syncing waits for the next
        // restore.
        val dir = dataDir
        File(dir, K_OUTBOX).delete()
        File(dir, K_PUBLISHED).delete()
        File(dir, "sync_versions.json").delete()
        File(dir, "sync_baselines").deleteRecursively()
        restorePending = true
        refreshConversation()
    }

    // -- Reply lease --
    fun acquireLease(): Lease = SyncAction(this, null, 0).invokeSuspend(Unit) as Lease

    /**
     * A null token is passed on as an empty string.
     */
    fun renewLease(token: String?): Boolean =
        TaskSyncOperation(this, token ?: "", null, 3).invokeSuspend(Unit) as Boolean

    /** Gives the turn lease back (ScopeTaskCoroutine kind 2); failures are ignored. */
    suspend fun releaseLease(lease: Lease?) {
        // Returns at once when there is no lease or it has no token.
        val token = lease?.token ?: return
        kotlinx.coroutines.coroutineScope { app.coroutine.ScopeTaskCoroutine(this@SyncManager, token, 2)(this) }
    }

    // -- Cloud worker and shared tasks --
    suspend fun requestCloudReply(prompt: String): String = withAccount { CloudTaskRunner(prompt).runFromSync(this) }

    suspend fun downloadTaskFile(taskId: String?, artifactId: String?): ByteArray =
        withAccount { SyncTaskCoroutine(this, taskId, artifactId, null, 0).invokeSuspend(Unit) as ByteArray }

    /** Downloads a cloud artifact after its size and SHA-256 check (TaskSyncOperation 2). */
    fun download(id: String): ByteArray = TaskSyncOperation(this, id, null, 2).invokeSuspend(Unit) as ByteArray

    // -- Account shared backups --
    @Suppress("UNCHECKED_CAST")
    fun unlockBackup(id: String, password: String): Pair<JSONObject, String> =
        SyncTaskCoroutine(this, id, password, null, 1).invokeSuspend(Unit) as Pair<JSONObject, String>

    @Suppress("UNCHECKED_CAST")
    fun loadBackupList(payload: JSONObject): List<JSONObject> =
        androidx.lifecycle.FileExportLambda(this, payload, null, 4).invokeSuspend(Unit) as List<JSONObject>

    /** Lists the account's shared backups (SyncAction 1) into [backupsState]. */
    fun refreshBackups() {
        // Replaces backupsState with the objects of the returned array, in order.
        val backups = SyncAction(this, null, 1).invokeSuspend(Unit) as org.json.JSONArray
        backupsState.value = (0 until backups.length()).map { backups.getJSONObject(it) }
    }

    /** One account backup as the server holds it (`get`: its payload or legacy envelope, hash, revision and generation). */
    suspend fun fetchBackupManifest(id: String?): JSONObject =
        withAccount { backupClient.api.call("get", JSONObject().put("id", id)) as JSONObject }

    suspend fun restoreBackup(backup: JSONObject) {
        app.backup2.BackupRestoreCoroutine(1, backup, this)(null)
    }

    /** Keeps a timestamped copy of the account data ("保留回滚副本") and puts it back when [block] fails. */
    suspend fun <T> withRollback(block: suspend () -> T): T {
        // The copy is a sibling directory named rollback-, the account directory name, and the
        // current time in milliseconds.
        val dir = dataDir
        val copy = File(dir.parentFile, "rollback-${dir.name}-${System.currentTimeMillis()}")
        // If the copy fails, this throws before block runs.
        if (dir.exists() && !dir.copyRecursively(copy)) throw IllegalStateException("无法保留回滚副本")
        try {
            return block()
        } catch (e: Throwable) {
            // On failure the directory is deleted and the copy put back before the error is
            // rethrown. The copy stays on disk whether block succeeds or fails.
            dir.deleteRecursively()
            copy.copyRecursively(dir, overwrite = true)
            refreshConversation()
            throw e
        }
    }

    // -- Cloud model key --
    /** Stores the model API key of this account; the passphrase then unlocks the key store (CloudKeyUnlocker). */
    fun saveApiKey(key: String, @Suppress("UNUSED_PARAMETER") passphrase: String) {
        // A blank key is ignored and leaves any stored key as it was.
        if (key.isNotBlank()) config.setApiKey(key)
    }

    fun reload() {
        restorePending = true
        refreshConversation()
        // Replaces the status with the current sign-in flag and username, clears the text fields
        // and zeroes the counters and times.
        _syncStatus.value = SyncUiState.copy(
            _syncStatus.value, config.getJwt().isNotEmpty(), config.getUsername(), false, "", 0L, 0, 0, 0L, 0x1F8,
        )
    }

    // -- Conversation turns --
    private val uploads = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    /**
     * Set by start; it drains uploads for as long as scope lives.
     */
    private var uploadWorker: Job? = null

    /** Runs [block] on the upload worker, one block after another, off the caller's coroutine. */
    fun enqueueUpload(block: suspend () -> Unit) {
        // The channel is unlimited, so trySend is not refused for capacity. Blocks queued before
        // start run once the worker is launched.
        uploads.trySend(block)
    }

    suspend fun uploadTurn(ts: Long, user: String, pet: String, mood: String) =
        kotlinx.coroutines.coroutineScope { app.pelrilix.ConversationTurnWriter(this@SyncManager, ts, user, pet, mood)(this) }

    /**
     * Built from the same last 80 records as conversationDisplay, keeping ts, user, pet and mood.
     */
    fun loadEpisodes(): List<Episode> = loadConversation().map { record ->
        Episode(record.optLong("ts"), record.optString("user"), record.optString("pet"), record.optString("mood"))
    }

    // -- Background sync loop (LifecycleSuspendLambda variant 4) --
    /** True when an account is configured and the network is up. */
    fun isConnected(): Boolean = isConfigured() && network.online

    /** Runs one sync-loop task in the caller's coroutine. */
    fun execute(task: CloudSyncCoroutine, completion: Continuation<Any?>): Any? =
        (task as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion)

    /** Starts the background sync loop and the upload worker on [scope] (the Application's scope), once. */
    @Suppress("UNCHECKED_CAST")
    fun start(scope: CoroutineScope) {
        // Only syncJob is checked, so a call while it is active launches neither the loop nor a
        // worker.
        if (syncJob?.isActive == true) return
        syncJob = scope.launch(block = androidx.lifecycle.LifecycleSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
        uploadWorker = scope.launch {
            // Runs blocks one at a time in arrival order, and runCatching keeps one failing block
            // from ending the loop.
            for (block in uploads) runCatching { block() }
        }
    }

    companion object {
        @JvmField
        val SYNC_FILES = listOf(
            "core_memory.md", "memory.md", "episodic.jsonl",
            "experience.jsonl", "vector_memory.jsonl", "journal_vectors.jsonl", "mood.json", "needs.json",
            "scheduled_tasks.json", "todo.json", "persona_state.json", "open_loops.json", "memory_facts.jsonl",
            "memory_deletions.jsonl", "experience_pending.jsonl", "cloud_api_config.enc.json",
        )

        // Writes to a temporary file first, then moves it over the target atomically.
        @JvmStatic
        fun writeFileAtomically(file: File, text: String) = writeFileSafely(file, text)

        @JvmStatic
        fun writeFileSafely(file: File, text: String) {
            // mkdirs lets the first write create the account directory.
            file.parentFile?.mkdirs()
            // The temp file sits next to the target: sync_outbox.json is written as
            // sync_outbox.json.tmp. Keeping it in the same directory lets the move be atomic.
            val tmp = File(file.parentFile, file.name + ".tmp")
            FileOutputStream(tmp).use { stream ->
                stream.write(text.toByteArray(Charsets.UTF_8))
                // Flushes the bytes to storage before the rename, so the target is replaced only
                // by fully written content.
                stream.fd.sync()
            }
            // Readers see either the old file or the new one, never a partly written file.
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        }
    }
}

// -- Persistence keys --
private const val K_EPISODIC = "episodic.jsonl"
private const val K_OUTBOX = "sync_outbox.json"
private const val K_PUBLISHED = "sync_published.json"
private const val K_SYNC_HEALTH = "sync_health.json"
/**
 * A preferences key, not a file. It holds the seq after which the next pull starts.
 */
private const val K_EVENT_CURSOR = "event_cursor"
/**
 * Read from the health file to fill the last-success time of the initial status.
 */
private const val K_LAST_OK = "last_success_at"
/**
 * The field name under which deviceBody sends the restore generation.
 */
private const val K_RESTORE_GENERATION = "restore_generation"

/** The atomic temp-file write of [SyncManager.writeFileSafely] as the sync job calls it. */
internal fun File.writeFileSafely(text: String) = SyncManager.writeFileSafely(this, text)
