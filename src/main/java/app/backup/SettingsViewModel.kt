package app.backup

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.input.ChatInput
import app.memory.MemoryEntry
import app.persona.PersonaConfig
import net.efsf.pelrilix.PelriLixApplication
import org.json.JSONObject
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    var pendingJson: JSONObject? = null
    var pendingFlag = false

    val container = (application as PelriLixApplication).appContainer()

    // 订阅 CloudSyncManager 的状态流
    val healthFlow = container.cloudSync.health
    val taskFlow = container.cloudSync.tasks
    val outboxFlow = container.cloudSync.outbox
    val deliveredFlow = container.cloudSync.delivered
    val conversationFlow = container.cloudSync.conversations
    val historyFlow = container.cloudSync.history
    val statusFlow = container.cloudSync.status

    // 订阅 WindowHelper 的状态流
    val windowFlow = container.windowHelper.state

    // 私有可变状态流
    private val _memories = MutableStateFlow<List<MemoryEntry>>(emptyList())
    val memoryFlow: StateFlow<List<MemoryEntry>> = _memories.asStateFlow()

    private val _models = MutableStateFlow<List<JSONObject>>(container.personaConfig.loadActiveFacts())
    val modelFlow: StateFlow<List<JSONObject>> = _models.asStateFlow()

    private val _cacheMessages = MutableStateFlow<List<JSONObject>>(emptyList())
    val cacheFlow: StateFlow<List<JSONObject>> = _cacheMessages.asStateFlow()

    private val _listItems = MutableStateFlow<List<JSONObject>>(emptyList())
    val listItemsFlow: StateFlow<List<JSONObject>> = _listItems.asStateFlow()

    // 内部可变状态流
    private val _task_obsolete = MutableStateFlow<List<JSONObject>>(container.cloudSync.loadTaskList())
    val taskFlow2: StateFlow<List<JSONObject>> = _task_obsolete.asStateFlow()

    private val _configImportResult = MutableStateFlow("")
    val configImportResultFlow: StateFlow<String> = _configImportResult.asStateFlow()

    private val _dispatchPreview = MutableStateFlow("")
    val previewFlow: StateFlow<String> = _dispatchPreview.asStateFlow()

    private val _isSending = MutableStateFlow(false)
    val sendingFlow: StateFlow<Boolean> = _isSending.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    val submittingFlow: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    private val _statusText = MutableStateFlow("")
    val statusTextFlow: StateFlow<String> = _statusText.asStateFlow()

    private val _sendQueue = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val sendQueue: SharedFlow<String> = _sendQueue.asSharedFlow()

    init {
        refreshState()
    }

    fun setStatus(message: String) {
        _statusText.value = message
    }

    fun refreshState() {
        val list = ArrayList<MemoryEntry>()
        // Names whose files no longer exist are skipped; previews are cut to 240 characters.
        container.personaConfig.fileNames.toList().forEach { fileName ->
            val file = File(container.personaConfig.store.memoryDir(), fileName)
            if (file.exists()) {
                list.add(MemoryEntry(fileName, file.length(), PersonaConfig.readPreview(file).take(240)))
            }
        }
        _memories.value = list
        _models.value = container.personaConfig.loadActiveFacts()
        _task_obsolete.value = container.cloudSync.loadTaskList()
    }

    fun submitInput(input: ChatInput, content: String, onDone: () -> Unit) {
        // A call made while a submit is in progress returns at once, and its onDone is never
        // called.
        if (_isSubmitting.value) return
        _isSubmitting.value = true
        viewModelScope.launch {
            try {
                container.cloudSync.submit(input, content)
            } finally {
                _isSubmitting.value = false
                // onDone runs even when submit throws, so the caller can always leave its waiting
                // state.
                onDone()
            }
        }
    }

    suspend fun sendMessage(text: String, recognition: suspend (String) -> Unit): String {
        val preview = _dispatchPreview
        val sending = _isSending
        // Only one reply may run at a time; a second call throws rather than queuing, and the
        // finally block always clears the flag.
        if (sending.value) throw IllegalStateException("上一条回复尚未结束，请稍后重试")
        sending.value = true
        preview.value = text.trim()
        try {
            val reply = container.memoryManager.reply(text.trim(), recognition, true)
            // Memories, facts and tasks are reloaded only after a successful reply, because
            // replying may have changed them.
            refreshState()
            return reply
        } finally {
            preview.value = ""
            sending.value = false
        }
    }

    private suspend fun loadCacheEntries() {
        val jobs = container.cloudSync.loadJobs()
        // This turns a JSON array into a list: an array of length 3 gives the objects at indexes
        // 0, 1 and 2.
        _cacheMessages.value = (0 until jobs.length()).map { jobs.getJSONObject(it) }
    }

    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch {
            block()
            // The cache list is reloaded only when block finishes without throwing.
            loadCacheEntries()
        }
    }

    fun isRecognitionEnabled(): Boolean {
        return container.secureStore.recognitionEnabled
    }

    fun queryRecognitionServices(): List<Pair<String, String>> {
        val context = getApplication<Application>()
        return context.packageManager.queryIntentServices(Intent(RecognitionService.SERVICE_INTERFACE), 0).map { info ->
            val label = info.loadLabel(context.packageManager).toString()
            val component = ComponentName(info.serviceInfo.packageName, info.serviceInfo.name).flattenToString()
            label to component
        }
    }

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

    fun installUpdate(): Boolean {
        val update = container.windowHelper
        val state = update.mutableState
        val context = update.context
        val apkFile = update.apkFile
        // Installation needs both the downloaded APK on disk and the ready flag in state; if
        // either is missing, nothing is started and the method returns false.
        if (!apkFile.exists() || !state.value.readyToInstall) return false
        // Without permission to install unknown apps, the flag set here lets the UI send the user
        // to the system setting. Returning false before any backup means no backup folder is made
        // on this path.
        if (!context.packageManager.canRequestPackageInstalls()) {
            state.value = state.value.copy(
                needsInstallPermission = true,
                message = "请先允许桌宠安装来自此来源的应用"
            )
            return false
        }
        try {
            val app = (context.applicationContext as PelriLixApplication).appContainer()
            // The millisecond timestamp gives every attempt its own backup folder, so an earlier
            // backup is never overwritten.
            val backup = File(context.filesDir, "update_backups/before-${System.currentTimeMillis()}")
            // copyRecursively returns false when a copy error is skipped rather than thrown, so
            // check turns that into an exception and the install is stopped by the catch below.
            check(
                app.memoryStore.memoryDir().copyRecursively(
                    File(backup, "memory")
                )
            ) { "无法保存更新前备份" }
            val settings = File(context.applicationInfo.dataDir, "shared_prefs/pelrilix.xml")
            if (settings.exists()) {
                // copyTo throws if the target already exists; the fresh timestamped folder keeps
                // that from happening on a normal run.
                settings.copyTo(File(backup, "settings.xml"))
            }
        } catch (e: Exception) {
            state.value = state.value.copy(
                message = "更新前备份失败，已停止安装：${e.message}"
            )
            return false
        }
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.updates",
            apkFile
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK is required when starting an activity from a non-activity context. The read
            // grant lets the system installer open the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        runCatching {
            context.startActivity(intent)
        }.onSuccess {
            state.value = state.value.copy(needsInstallPermission = false, message = "请在系统页面确认更新")
        }.onFailure {
            state.value = state.value.copy(needsInstallPermission = false, message = "系统安装器不可用：${it.message ?: ""}")
        }
        // True means an install was attempted, even if the installer failed to launch; the reason
        // for that failure is stored in the state message.
        return true
    }
}
