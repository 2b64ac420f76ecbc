package app.chat2

import api.RequestBuilderHelper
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
    private val client: RequestBuilderHelper,
    private val collector: suspend (String) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope): String {
        // Holds up to 16 unread lines; when it is full the reader suspends, so a slow collector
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
        val streamer = client.httpClient.newCall(request)

        // Reads the streamed response on the IO dispatcher and hands each piece to the channel
        val job = scope.launch(Dispatchers.IO) {
            try {
                streamer.execute().use { response ->
                    val source = response.body?.source() ?: return@use
                    while (true) {
                        // readUtf8Line drops line terminators, so lines "a" and "b" are appended
                        // as "ab".
                        val line = source.readUtf8Line() ?: break
                        channel.send(line)
                    }
                }
            } finally {
                // Closing even after a failure or an empty body ends the loop below; an empty body
                // gives "".
                channel.close()
            }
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
            streamer.cancel()
            job.cancel()
        }
    }
}
