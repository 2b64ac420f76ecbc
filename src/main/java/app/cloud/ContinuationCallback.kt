package app.cloud

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Resumes the waiting coroutine with the reply of an enqueued call, by the postJson rules: a
 * non-2xx reply fails with CloudApiException (the JSON "error", else the body, else "HTTP n"),
 * and an empty body gives {}.
 */
class ContinuationCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val result = runCatching {
            // use closes the response on every path, including when the body fails to parse.
            response.use {
                val code = it.code
                // A missing body is treated like an empty one.
                val text = it.body?.string() ?: ""
                if (!it.isSuccessful) {
                    // A JSON body without "error" gives a blank string, so {"x":1} with 503
                    // becomes "HTTP 503"; a non-JSON body is used as the message.
                    val message = runCatching { JSONObject(text).optString("error") }
                        .getOrDefault(text)
                        .ifBlank { "HTTP " + code }
                    throw CloudApiException(message, code)
                }
                if (text.isBlank()) JSONObject() else JSONObject(text)
            }
        }
        // A non-JSON 2xx body resumes the caller with that exception instead of escaping on the
        // callback thread.
        result.fold({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    }
}
