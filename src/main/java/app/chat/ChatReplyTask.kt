/*
 * Produces one chat reply, either through the sync layer's cloud reply or by calling a chat
 * completions endpoint directly. The direct path holds a cross-device reply lease, keeps it alive
 * with a heartbeat coroutine, and releases both in the finally block. It sends a system prompt
 * with the persona rules, the current time and recalled memory, the last 12 synced episodes, and
 * the new message. The model's JSON is parsed into the reply and its metadata. Once the lease is
 * renewed, the turn is uploaded and saved unless the user asked not to be remembered.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.time.ZonedDateTime

class ChatReplyTask(
    private val userText: String,
    private val service: ChatService,
    private val onReply: (suspend (String) -> Unit)?,
    private val voiceCall: Boolean,
) {

    /**
     * The caller's scope runs the heartbeat job, so it must stay alive for this whole call; the
     * thrown messages are meant to be shown to the user.
     */
    suspend operator fun invoke(scope: CoroutineScope): String {
        val memory = service.memoryStore
        val prefs = service.accountSettings
        val sync = service.syncManager
        val http = service.httpClient

        if (userText.isBlank()) throw IllegalArgumentException("想和我说什么呢？")
        if (sync.isConfigured()) {
            val cloudUi = sync.runRestoreStep()
            // In cloud mode no lease, API key or local memory is used, and onReply receives the
            // whole reply once.
            if (cloudUi.mode == "cloud") {
                val cloudReply = sync.requestCloudReply(userText)
                return cloudReply.also {
                    onReply?.invoke(it)
                }
            }
        }
        if (prefs.getApiKey().isBlank()) throw IllegalArgumentException("请先在设置里填写模型 API Key")
        if (!prefs.getApiBase().startsWith("https://")) throw IllegalArgumentException("模型地址必须使用 HTTPS")

        // A conflict means another device holds the lease; nothing has been launched yet, so
        // throwing here needs no cleanup.
        val leaseResult = withContext(Dispatchers.IO) { sync.acquireLease() }
        if (leaseResult.conflict) {
            throw IllegalStateException("我正在另一台设备上回复你，等我一下再说哦")
        }
        // Keeps the cross-device reply lease alive while this reply is produced.
        val heartbeat = scope.launch { service.keepLeaseAlive(leaseResult) }

        try {
            if (sync.isConfigured()) {
                sync.pullPending()
            }

            val prompt = StringBuilder()
            val messages = JSONArray()
            val time = ZonedDateTime.now()
            prompt.append("当前当地时间：" + time + "。\n")
            prompt.append("你是用户长期相处的桌宠伙伴。无论从 PC、Android 还是微信进入，")
            prompt.append("都要把这些对话视为同一段连续关系。说话自然、温暖、有自己的性格，")
            prompt.append("不要声称自己刚上线或看不到之前的对话。Android 端不承诺执行复杂办公工具，")
            prompt.append("遇到这类任务可以建议用户交给 PC 端，但人格、记忆和称呼必须保持一致。\n")
            prompt.append("你会形成连续但缓慢变化的人格状态，会记得自己承诺跟进的事，也要区分用户明确事实与推测。")
            prompt.append("只返回一个 JSON 对象：reply 是给用户看的自然回复；meta 包含 feeling、importance(0到1)、")
            prompt.append("confidence(0到1)、pleasure_delta、arousal_delta、unit（值得长期记住的一句话，否则空）、")
            prompt.append("open_loop（action 为 none/upsert/close，另有 topic/detail/follow_up_at（Unix 秒，未知时为0，必须保留用户指定的时间））、needs_action 和 needs_outcome。不要输出 JSON 之外的文字。\n")
            // The same list is checked again before saving, so the prompt's notice matches whether
            // the turn is stored.
            val noRemember = listOf("不要记住", "别记住", "不要记录", "别记录", "不保存这次")
            if (noRemember.any { userText.contains(it) }) {
                prompt.append("本轮不会保存到长期记忆。不要声称删除了以前的记录；如用户要删除已有记忆，说明可在记忆管理页删除。\n")
            }
            if (voiceCall) {
                prompt.append("当前正在语音通话。回复用适合口头交谈的简短自然中文，通常一到三句话；避免 Markdown、表格、代码和冗长列表。\n")
            }
            val recall = memory.buildRecallContext(userText).trim()
            if (recall.isNotEmpty()) {
                prompt.append("\n以下是跨端共享记忆与本机召回结果：\n" + recall)
            }
            messages.put(ChatService.message(service, "system", prompt.toString()))
            // Each episode becomes a user message, skipped when blank, followed by an assistant
            // message, in order before the new message.
            for (episode in sync.episodes.value.takeLast(12)) {
                if (episode.user.isNotBlank()) {
                    messages.put(ChatService.message(service, "user", episode.user))
                }
                messages.put(ChatService.message(service, "assistant", episode.pet))
            }
            messages.put(ChatService.message(service, "user", userText))

            val body = JSONObject()
                .put("model", prefs.getApiModel())
                .put("messages", messages)
                .put("stream", false)
                .put("temperature", 0.8)
            val streamed = StreamedReply()
            // A base ending in "/v1/" loses its trailing slash and gains "/chat/completions"; a
            // base already ending in that path is used as is.
            val endpoint = prefs.getApiBase().trimEnd('/').let {
                if (!it.endsWith("/chat/completions")) it + "/chat/completions" else it
            }
            // A non-null onReply selects the streaming fetch, which hands each chunk to
            // StreamedReply to record what has been emitted.
            val rawTrimmed = if (onReply != null) {
                http.fetchWithCoroutine(endpoint, prefs.getApiKey(), body) { chunk ->
                    streamed.accept(chunk, onReply)
                }.trim()
            } else {
                http.postJson(endpoint, prefs.getApiKey(), body)
                    .getJSONArray("choices").getJSONObject(0)
                    .getJSONObject("message").optString("content")
                    .trim()
            }

            // The first value is the reply text and the second is the metadata later saved with
            // the turn.
            val parsed = ChatService.parseReply(service, rawTrimmed)
            val reply = parsed.first
            if (reply.isEmpty()) throw IllegalArgumentException("模型没有返回内容")

            // Deliver the part of the reply that streaming has not delivered yet.
            onReply?.let {
                // If streaming already emitted "你好" and the parsed reply is "你好呀", only "呀" is
                // delivered; a blank remainder delivers nothing.
                reply.removePrefix(streamed.emitted).ifBlank { null }?.let { streamChunk ->
                    it.invoke(streamChunk)
                }
            }
            // A cancelled turn stops here, before the lease is renewed or anything is saved.
            currentCoroutineContext().ensureActive()
            // Renewal confirms this device still holds the lease; if it has lapsed, the turn is
            // not stored.
            val leaseValid = withContext(Dispatchers.IO) { sync.renewLease(leaseResult.token) }
            if (!leaseValid) {
                throw IllegalStateException("跨端对话租约已失效，请重新发送")
            }
            val timestampSeconds = System.currentTimeMillis() / 1000
            val skipRemember = noRemember.any { userText.contains(it) }
            if (!skipRemember) {
                val meta = parsed.second
                sync.enqueueUpload {
                    sync.uploadTurn(timestampSeconds, userText, reply, meta.feeling)
                }
                withContext(Dispatchers.IO) {
                    memory.saveTurn(userText, timestampSeconds, meta, reply)
                }
            }
            // Errors from this final pull are swallowed, so they cannot turn a finished reply into
            // a failure.
            if (sync.isConfigured()) runCatching { sync.pullAll() }
            return reply
        } finally {
            // NonCancellable lets the suspending release run even after cancellation, so the
            // heartbeat stops and other devices can take the lease.
            withContext(NonCancellable) {
                heartbeat.cancel()
                service.releaseLease(leaseResult)
            }
        }
    }
}
