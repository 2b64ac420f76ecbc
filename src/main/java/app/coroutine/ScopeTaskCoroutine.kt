/*
 * Runs one of four coroutine bodies chosen by kind, using the two untyped fields as that kind's
 * inputs. Kind 0 launches two selection-gesture jobs, and kind 1 writes a report to a URI and sets
 * a status message. Kind 2 posts a lease release, and any other kind stores text and then calls a
 * callback. The secondary constructor is the one that builds that last kind with a non-null value.
 */
package app.coroutine

import android.app.Application
import android.content.Context
import android.net.Uri
import app.coroutine.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.backup.SettingsViewModel

class ScopeTaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val value: String? = null
) : suspend (CoroutineScope) -> Any? {

    /**
     * This constructor fixes kind 3 and makes onChanged first and state second, which is the order
     * the else branch casts them in.
     */
    constructor(value: String, onChanged: Function0<*>, state: q0.u0_2) : this(onChanged, state, 3, value)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val pointerScope = first as b2.c0_2
                val manager = second as SelectionManager
                scope.launch(block = SelectionGestureCoroutine(pointerScope, manager, 1))
                // Both jobs run concurrently in the given scope; only the second Job is returned.
                return scope.launch(block = SelectionGestureCoroutine(pointerScope, manager, 2))
            }
            1 -> {
                val viewModel = first as SettingsViewModel
                val uri = second as Uri
                // runCatching turns a null stream and any open or write error into a failure, so
                // exactly one of the two status messages is set.
                val result = runCatching {
                    val context: Context = viewModel.getApplication<Application>()
                    val stream = context.contentResolver.openOutputStream(uri)
                        ?: throw IllegalStateException("\u65e0\u6cd5\u4fdd\u5b58\u8bca\u65ad\u5305")
                    // use closes the stream after writing, even when the write throws.
                    stream.use {
                        val bytes = viewModel.repository.diagnostics.buildSanitizedReport().toByteArray(Charsets.UTF_8)
                        it.write(bytes)
                    }
                }
                if (result.isSuccess) {
                    viewModel.statusMessage.value =
                        "\u8131\u654f\u8bca\u65ad\u5305\u5df2\u5bfc\u51fa\uff0c\u4e0d\u5305\u542b\u804a\u5929\u3001\u8bb0\u5fc6\u6216\u5bc6\u94a5"
                }
                if (result.exceptionOrNull() != null) {
                    viewModel.statusMessage.value = "\u8bca\u65ad\u5bfc\u51fa\u5931\u8d25"
                }
                return Unit
            }
            2 -> {
                val leaseToken = second as String
                val apiClient = first as app.cloud.SyncManager
                // If the client is not configured or the token is blank, the request is skipped
                // and Unit is still returned.
                if (apiClient.isConfigured() && !leaseToken.isBlank()) {
                    // Release failures are ignored
                    runCatching {
                        val body: JSONObject = apiClient.basePayload()
                            .put("lease_type", "turn")
                            .put("lease_token", leaseToken)
                        apiClient.request("/api/pelrilix/sync/v2/lease/release", body)
                    }
                }
                return Unit
            }
            else -> {
                // value must be non-null here; the primary constructor with a kind outside 0..2
                // and no value throws.
                val text = value!!
                if (!text.isBlank()) {
                    val state = second as q0.u0_2
                    // The state is set before the callback runs; blank text does neither.
                    state.setValue(text)
                    (first as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}
