/*
 * Runs one of two suspend jobs, chosen by the variant that the public constructors set: importing
 * memory files from a Uri inside a cloud rollback, or reading a streamed chat completion and
 * forwarding its text pieces to a channel. Each job reads only its own fields, and the constructor
 * for the other job leaves those fields null, so invoke relies on the matching constructor having
 * been used. The class also acts as a suspend lambda taking a CoroutineScope, which it ignores.
 */
package app.backup

import android.net.Uri
import app.network.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Call
import org.json.JSONObject

/**
 * Variant 0 imports memory files from a [Uri] for a [SettingsViewModel];
 * variant 1 streams the content deltas of a model response into a channel.
 */
class MemoryImportStream private constructor(
    val variant: Int,
    private val viewModel: SettingsViewModel?,
    private val uri: Uri?,
    private val call: Call?,
    private val channel: SendChannel<String>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: SettingsViewModel, uri: Uri) : this(0, viewModel, uri, null, null)

    // The launch-block form the Java caller uses; the continuation is not used
    constructor(viewModel: SettingsViewModel, uri: Uri, continuation: Continuation<*>?) : this(viewModel, uri)

    constructor(call: Call, channel: SendChannel<String>) : this(1, null, null, call, channel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (variant) {
            0 -> importMemories(viewModel!!, uri!!)
            else -> streamCompletion(call!!, channel!!)
        }
    }

    private suspend fun importMemories(viewModel: SettingsViewModel, uri: Uri) {
        val cloudSync = viewModel.container.cloudSync
        // Runs MemoryUriTask with variant 1 inside withRollback and expects a Number back; any
        // exception, including a failed cast, becomes the status message.
        runCatching {
            (cloudSync.withRollback { MemoryUriTask(viewModel, uri, 1)() } as Number).toInt()
        }.onSuccess { count ->
            viewModel.refreshState()
            cloudSync.pullAll()
            viewModel.setStatus("已导入 $count 个记忆文件，并保留回滚副本")
        }.onFailure { error ->
            viewModel.setStatus(error.message ?: "导入失败")
        }
    }

    // Reads server-sent events until "[DONE]" and closes the channel, with the failure if any
    private suspend fun streamCompletion(call: Call, channel: SendChannel<String>) {
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    val code = response.code
                    throw HttpException("模型流式请求失败（HTTP $code）", code)
                }
                val source = response.body!!.source()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    // Lines without the data: prefix, such as event names or blank separators, are
                    // skipped.
                    if (!line.startsWith("data:")) continue
                    val data = line.removePrefix("data:").trim()
                    if (data == "[DONE]") break
                    if (data.isBlank()) continue
                    val json = JSONObject(data)
                    if (json.optJSONObject("error") != null) {
                        throw IllegalStateException("模型流式请求失败")
                    }
                    val delta = json.optJSONArray("choices")?.optJSONObject(0)?.optJSONObject("delta")
                    // A JSON null content counts as empty, so a chunk like {"content":null} sends
                    // nothing.
                    val content = delta?.takeUnless { it.isNull("content") }?.optString("content") ?: ""
                    if (content.isNotEmpty()) {
                        channel.send(content)
                    }
                }
            }
            channel.close()
        } catch (e: Exception) {
            // Both the HTTP status failure and an error object end here, and the channel is closed
            // with that cause so the receiver sees it.
            channel.close(e)
        }
    }
}
