package app.chat

import app.backup.MemoryImportStream
import app.coroutine.ConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class StreamedChatRequest(
    private val url: String,
    private val apiKey: String,
    private val requestBody: JSONObject,
    private val client: ConfigHelper,
    private val collector: suspend (String) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope): String {
        // Holds up to 16 unread pieces; when it is full the reader suspends, so a slow collector
        // limits how much of the stream is buffered in memory.
        val channel = Channel<String>(16)

        // put() changes the caller's requestBody, so "stream" stays true on that object after this
        // call.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $apiKey")
            .method(
                "POST",
                requestBody
                    .put("stream", true)
                    .toString()
                    .toRequestBody(client.mediaType)
            )
            .build()
        val call = client.httpClient.newCall(request)

        // Reads the server-sent events on the IO dispatcher and hands each content delta to the
        // channel, which is closed at the end (with the failure, if any, rethrown by the loop below).
        val job = scope.launch(Dispatchers.IO) {
            MemoryImportStream(call, channel)()
        }

        val result = StringBuilder()
        try {
            for (chunk in channel) {
                result.append(chunk)
                collector(chunk)
            }
            job.join()
            return result.toString()
        } finally {
            // Cancelling the call aborts a blocking read that job.cancel() alone cannot interrupt.
            call.cancel()
            job.cancel()
        }
    }
}
