/*
 * Backs the settings and chat screens with one AndroidViewModel that takes every service from the
 * application's container and exposes their state as flows. Cloud-sync and update state are passed
 * through unchanged. Memory files, facts, restored tasks, loaded jobs, previews, busy flags and a
 * status line live in private mutable flows, which refreshState, sendMessage, submitInput and the
 * job launchers rewrite. The refresh, sync, index and restore actions run through launchTask,
 * which runs a suspend block in viewModelScope, reloads the jobs list on success and turns a
 * failure into the status text. The inner access classes and one-line aliases near the end give
 * callers more names for these same members and flows.
 */
package app.backup

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountSettings
import app.account.SyncUiState
import app.input.SubmitKind
import app.memory.MemoryFileInfo
import app.update.UpdateUiState
import app.update.UpdateManager
import app.update.copy
import f6.u_2
import net.efsf.pelrilix.PelriLixApplication
import org.json.JSONObject
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /** The unlocked backup preview payload. */
    var backupPreview: JSONObject? = null
    var pendingFlag = false

    /**
     * The cast throws ClassCastException if the Application is another type. Every field below
     * reads from this container, and Kotlin initializes properties in declaration order, so it
     * must stay above them.
     */
    @JvmField
    val container = (application as PelriLixApplication).appContainer()

    // 订阅 CloudSyncManager 的状态流
    val healthFlow = container.cloudSync.syncStatus
    /**
     * Each of these is the cloud-sync manager's own flow, re-exposed as is so screens can collect
     * it through the view model.
     */
    val sharedTasksFlow = container.cloudSync.sharedTasks
    val cloudJobsFlow = container.cloudSync.jobsState
    val artifactsFlow = container.cloudSync.artifactsState
    val conversationFlow = container.cloudSync.conversationDisplay
    val backupsFlow = container.cloudSync.backupsState
    val cloudStatusFlow = container.cloudSync.cloudState
    val remindersFlow = container.cloudSync.remindersState
    val episodes = container.cloudSync.episodes

    // 订阅 UpdateManager 的状态流
    val updateStateFlow = container.updateManager.uiStateFlow

    // 私有可变状态流
    private val _memories = MutableStateFlow<List<MemoryFileInfo>>(emptyList())
    /**
     * Starts empty and gets its first real value from the refreshState call in init.
     */
    val memoryFlow: StateFlow<List<MemoryFileInfo>> = _memories.asStateFlow()

    /**
     * Facts are read once here and again by refreshState in init, so construction loads the active
     * facts twice.
     */
    private val _facts = MutableStateFlow<List<JSONObject>>(container.memoryStore.loadActiveFacts())
    val factsFlow: StateFlow<List<JSONObject>> = _facts.asStateFlow()

    private val _loadedJobs = MutableStateFlow<List<JSONObject>>(emptyList())
    val loadedJobsFlow: StateFlow<List<JSONObject>> = _loadedJobs.asStateFlow()

    private val _previewFiles = MutableStateFlow<List<JSONObject>>(emptyList())
    val previewFilesFlow: StateFlow<List<JSONObject>> = _previewFiles.asStateFlow()

    // 内部可变状态流
    private val _restoredTasks = MutableStateFlow<List<JSONObject>>(container.cloudSync.restoredTaskRequests())
    val restoredTaskFlow: StateFlow<List<JSONObject>> = _restoredTasks.asStateFlow()

    private val _previewSummary = MutableStateFlow("")
    val previewSummaryFlow: StateFlow<String> = _previewSummary.asStateFlow()

    /**
     * Both flows are built by u_2.b with the initial value shown. They are also handed out
     * writable as messageState and busyState further down.
     */
    private val _dispatchPreview: f6.MutableStateFlow<String> = u_2.b("")
    val previewFlow: StateFlow<String> = _dispatchPreview.asStateFlow()

    private val _isSending: f6.MutableStateFlow<Boolean> = u_2.b(false)
    val sendingFlow: StateFlow<Boolean> = _isSending.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    val submittingFlow: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    private val _statusText = MutableStateFlow("")
    val statusTextFlow: StateFlow<String> = _statusText.asStateFlow()

    /**
     * There is no replay and one extra buffer slot. A reply emitted with no collector is
     * discarded. While a collector has not yet taken the previous reply, tryEmit returns false and
     * the new reply is not queued.
     */
    private val _sendQueue = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val sendQueue: SharedFlow<String> = _sendQueue.asSharedFlow()

    /**
     * This init runs before the fields declared below it are set, so refreshState may only touch
     * the container and the flows declared above.
     */
    init {
        refreshState()
    }

    fun setStatus(message: String) {
        _statusText.value = message
    }

    /**
     * Each name in memoryFiles is resolved against the current account directory, and names with
     * no file are skipped. Length is in bytes, and the excerpt keeps the first 240 characters, so
     * a 1,000-character file keeps only a 240-character preview. File reads happen on the caller's
     * thread.
     */
    fun refreshState() {
        val list = ArrayList<MemoryFileInfo>()
        container.memoryStore.memoryFiles.toList().forEach { fileName ->
            val file = File(container.memoryStore.workspace.currentAccountDir(), fileName)
            if (file.exists()) {
                list.add(MemoryFileInfo(fileName, file.length(), container.memoryStore.readTextOrEmpty(file).take(240)))
            }
        }
        _memories.value = list
        _facts.value = container.memoryStore.loadActiveFacts()
        _restoredTasks.value = container.cloudSync.restoredTaskRequests()
    }

    /**
     * A call made while an earlier submit runs is ignored. The flag is set before launching, so a
     * second tap is dropped at once. The finally block clears the flag and calls onDone after
     * success, failure or cancellation, and an exception from submit still leaves the coroutine.
     */
    fun submitInput(input: SubmitKind, content: String, onDone: () -> Unit) {
        if (_isSubmitting.value) return
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                container.cloudSync.submit(input, content)
            } finally {
                _isSubmitting.value = false
                onDone()
            }
        }
    }

    /**
     * Unlike submitInput, an overlapping call throws IllegalStateException instead of returning
     * quietly. The trimmed text shows as the preview while the reply runs. refreshState reloads
     * memory files, facts and restored tasks before the reply is returned, and finally clears the
     * preview and the busy flag in every outcome.
     */
    suspend fun sendMessage(text: String, recognition: suspend (String) -> Unit): String {
        val preview = _dispatchPreview
        val sending = _isSending
        if (sending.value) throw IllegalStateException("上一条回复尚未结束，请稍后重试")
        sending.value = true
        preview.value = text.trim()
        try {
            val reply = container.chatService.reply(text.trim(), recognition, true)
            refreshState()
            return reply
        } finally {
            preview.value = ""
            sending.value = false
        }
    }

    /**
     * Copies the result by index: a length of 3 reads getJSONObject(0), (1) and (2). A length of 0
     * publishes an empty list.
     */
    suspend fun loadJobs() {
        val jobs = container.cloudSync.loadJobs()
        _loadedJobs.value = (0 until jobs.length()).map { jobs.getJSONObject(it) }
    }

    /**
     * CancellationException is rethrown so that cancelling viewModelScope ends the coroutine
     * without a status message. Any other Exception, from block or from loadJobs, becomes the
     * status text, with a fixed fallback when its message is null.
     */
    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
                // The jobs list is reloaded only when block finishes without throwing.
                loadJobs()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed job shows its reason instead of crashing the view-model scope.
                setStatus(e.message ?: "操作失败")
            }
        }
    }

    /**
     * Returns one (label, flattened component) pair per installed service that answers
     * RecognitionService.SERVICE_INTERFACE. For example, package com.example.voice with class
     * com.example.voice.Rec flattens to com.example.voice/com.example.voice.Rec. With none
     * installed, the list is empty.
     */
    fun queryRecognitionServices(): List<Pair<String, String>> {
        val context = getApplication<Application>()
        return context.packageManager.queryIntentServices(Intent(RecognitionService.SERVICE_INTERFACE), 0).map { info ->
            val label = info.loadLabel(context.packageManager).toString()
            val component = ComponentName(info.serviceInfo.packageName, info.serviceInfo.name).flattenToString()
            label to component
        }
    }

    /**
     * Writes a single status line. joinToString of no components yields an empty string, so
     * ifBlank substitutes the not-installed text.
     */
    fun reportRecognizerStatus() {
        val context = getApplication<Application>()
        val services = queryRecognitionServices()
        setStatus("系统语音识别：${
            if (SpeechRecognizer.isRecognitionAvailable(context)) "可用" else "不可用"
        }。识别服务：${
            services.map { (_, component) -> component }
                .joinToString()
                .ifBlank { "未安装" }
        }。可配置 cloud 使用备用识别；请点试听检查中文 TTS。")
    }

    /**
     * Returns false with no state change when the APK is absent or the state is not ready. When
     * the app may not request package installs, it sets needsInstallPermission and a message, then
     * returns false.
     */
    fun installUpdate(): Boolean {
        val update = container.updateManager
        val state = update.uiState
        val context = update.app
        val apkFile = update.apkFile
        if (!apkFile.exists() || !state.value.readyToInstall) return false
        if (!context.packageManager.canRequestPackageInstalls()) {
            state.value = state.value.copy(
                needsInstallPermission = true,
                message = "请先允许桌宠安装来自此来源的应用"
            )
            return false
        }
        // The memory directory, plus the settings file if present, is copied into a fresh folder
        // before the installer opens, and any exception here stops the install.
        try {
            val app = (context.applicationContext as PelriLixApplication).appContainer()
            // For example, a clock reading of 12345 ms gives filesDir/update_backups/before-12345.
            val backup = File(context.filesDir, "update_backups/before-${System.currentTimeMillis()}")
            // check turns a false copy result into IllegalStateException, and the catch below
            // handles it like any exception thrown by the copies.
            check(
                app.memoryStore.memoryDir().copyRecursively(
                    File(backup, "memory")
                )
            ) { "无法保存更新前备份" }
            val settings = File(context.applicationInfo.dataDir, "shared_prefs/pelrilix.xml")
            if (settings.exists()) {
                settings.copyTo(File(backup, "settings.xml"))
            }
        } catch (e: Exception) {
            state.value = state.value.copy(
                message = "更新前备份失败，已停止安装：${e.message}"
            )
            return false
        }
        // The authority must match a FileProvider declared as packageName.updates that covers
        // apkFile's location, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.updates",
            apkFile
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets a non-Activity context start the installer. The grant flag lets the
            // installer read the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Returns true once the intent was attempted, even if startActivity failed. The outcome
        // reaches the screen only through the update state's message.
        runCatching {
            context.startActivity(intent)
        }.onSuccess {
            state.value = state.value.copy(needsInstallPermission = false, message = "请在系统页面确认更新")
        }.onFailure {
            state.value = state.value.copy(needsInstallPermission = false, message = "系统安装器不可用：${it.message ?: ""}")
        }
        return true
    }

    // ---- Jobs and spellings the screens, actions and jobs use; each forwards to a member above ----

    /** The settings-backed values and the diagnostics builder. */
    inner class Repository {
        /**
         * Holds the container's account settings and builds one DiagnosticsReport when the
         * Repository is created.
         */
        @JvmField val settings: AccountSettings = container.accountSettings
        @JvmField val diagnostics = DiagnosticsReport(getApplication(), container)
    }

    inner class Services {
        /**
         * Reads container.cloudSync on each access.
         */
        val sync get() = container.cloudSync
    }

    inner class Notices {
        /**
         * tag is ignored, so every notice just replaces the status line.
         */
        fun publish(tag: Any?, message: String) = setStatus(message)
    }

    /** The update state and the installer (UpdateManager) of the update button. */
    class UpdateAccess(
        @JvmField val state: StateFlow<UpdateUiState>,
        @JvmField val installer: UpdateManager,
    )

    /** The chat input check before a call: the model API key must be filled in. */
    inner class InputAccess {
        @JvmField val draft = ApiKeyDraft()
    }

    inner class ApiKeyDraft {
        /**
         * Reads the stored API key from the account settings on each call. No draft is kept here.
         */
        fun text(): String = container.accountSettings.getApiKey()
    }

    class FlowAccess(@JvmField val flow: StateFlow<Boolean>)

    @JvmField val repository = Repository()
    val services = Services()
    val notices = Notices()
    @JvmField val updateStatus = UpdateAccess(container.updateManager.uiStateFlow, container.updateManager)
    /**
     * Both names refer to the same UpdateAccess instance.
     */
    @JvmField val updates = updateStatus
    @JvmField val input = InputAccess()
    /** "A reply is in progress". */
    @JvmField val voiceState = FlowAccess(sendingFlow)
    /**
     * Writes through these change what sendingFlow and previewFlow report, and what the busy check
     * in sendMessage sees.
     */
    @JvmField val busyState: f6.MutableStateFlow<Boolean> = _isSending
    @JvmField val messageState: f6.MutableStateFlow<String> = _dispatchPreview

    /** Set while a voice call is active (the activity keeps the screen on then). */
    @JvmField var restartPending = false

    /**
     * statusText and statusMessage are two writable names for the flow that setStatus writes. The
     * next three getters expose their private flows writable in the same way.
     */
    val statusText: MutableStateFlow<String> get() = _statusText
    val statusMessage: MutableStateFlow<String> get() = _statusText
    val previewSummary: MutableStateFlow<String> get() = _previewSummary
    val previewFiles: MutableStateFlow<List<JSONObject>> get() = _previewFiles
    val loadedJobs: MutableStateFlow<List<JSONObject>> get() = _loadedJobs
    val context: Context get() = getApplication()

    /** Whether the cloud memory (the sync account) is connected. */
    val cloudMemoryConnected: StateFlow<Boolean> =
        healthFlow.map { it.signedIn }.stateIn(viewModelScope, SharingStarted.Eagerly, healthFlow.value.signedIn)

    /**
     * All three only replace the status line.
     */
    fun showMessage(message: String) = setStatus(message)
    fun showNotice(message: String) = setStatus(message)
    fun reportVoiceStatus(message: String) = setStatus(message)

    /**
     * Both are plain aliases of launchTask, with its reload-on-success and status-on-failure
     * rules.
     */
    fun launchAction(block: suspend () -> Unit) = launchTask(block)
    fun runJob(block: suspend () -> Unit) = launchTask(block)

    fun refresh() = refreshState()

    /** After the account changed (a restored backup): local lists, the backup list and the cloud status. */
    fun reloadAccount() {
        // refreshState finishes here. The backup and cloud reloads are only launched, so they
        // complete later and may finish in either order.
        refreshState()
        refreshBackups()
        refreshCloud()
    }

    /** Settings were replaced (e.g. by a restored config): reload what the screens show from them. */
    fun loadSettings() = refreshState()

    /** Queues a chat reply for reading aloud (VoiceEffect speaks it when spoken replies are on). */
    fun speakReply(reply: String) {
        // Blank replies never reach the queue.
        if (reply.isNotBlank()) _sendQueue.tryEmit(reply)
    }

    /**
     * Reads overlayEnabled through its delegate's getValue, passing the listed entry of
     * AccountSettings.properties as the property.
     */
    fun isFloatingEnabled(): Boolean =
        container.accountSettings.overlayEnabled.getValue(AccountSettings.properties[7])

    /** Installs the ready update; false means the unknown-sources permission is missing (or it failed). */
    fun canInstallPackages(): Boolean = installUpdate()

    /**
     * Passes this view model, the target URI and the bytes to WriteUriFile and returns what its
     * write returns.
     */
    fun saveToUri(uri: Uri, bytes: ByteArray) = WriteUriFile(0, this, uri, bytes).write()

    /** The installed recognizers as the settings' engine options read them (label, component). */
    fun speechEngineOptions(): List<e5.g_2<String, String>> =
        queryRecognitionServices().map { (label, component) -> e5.g_2(label, component) }

    fun checkVoiceServices() = reportRecognizerStatus()

    /** Reloads the list of account backups. */
    fun refreshBackups() = launchTask { withContext(Dispatchers.IO) { container.cloudSync.refreshBackups() } }

    /** Reloads the cloud status, then the cloud jobs, files and reminders. */
    fun refreshCloud() = launchTask {
        // Both steps run on Dispatchers.IO, the restore step first. Because this goes through
        // launchTask, the jobs list reloads afterwards, and a failure in either step becomes the
        // status text.
        withContext(Dispatchers.IO) {
            container.cloudSync.runRestoreStep()
            container.cloudSync.runCycle()
        }
    }

    /** Drops the semantic index and its cache and builds it again from the memory files. */
    fun rebuildMemoryIndex() = launchTask {
        // The status calls run on viewModelScope's dispatcher around the IO block. The index file,
        // the embedding cache and indexKey are all cleared before refreshSemanticIndex, so it
        // starts from none of them. If any step throws, the done message is replaced by the error.
        setStatus("正在重建记忆索引…")
        val store = container.memoryStore
        withContext(Dispatchers.IO) {
            File(store.workspace.currentAccountDir(), "semantic_index.json").delete()
            store.embeddingCache.clear()
            store.indexKey = null
            store.refreshSemanticIndex("")
        }
        setStatus("记忆索引已重建")
    }

    fun syncNow() = launchTask {
        // pullPending runs before sync, both on viewModelScope's dispatcher. Local lists then
        // reload, and the completion message is set only if all three return normally.
        setStatus("正在同步…")
        container.cloudSync.pullPending()
        container.cloudSync.sync()
        refreshState()
        setStatus("同步完成")
    }

    /** Restores the unlocked backup preview (step 3). */
    fun restoreBackup() = launchTask { BackupStepTask(3, this).run() }
}
