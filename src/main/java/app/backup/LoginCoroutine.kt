package app.backup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sync-account and cloud-job actions launched from the settings screen.
 * Mode 0: cloud job control, [first] = job id, [second] = "cancel" or "resume", then the cloud
 * lists are refreshed. Mode 1: sign in with [first] = username and [second] = password. Mode 2:
 * register the account (with the one-time [activationCode] when given). After signing in the
 * account is saved, the end-to-end key is unlocked with the password and a first sync runs.
 */
class LoginCoroutine(
    private val viewModel: SettingsViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    var activationCode: String = ""

    override suspend fun invoke(scope: CoroutineScope) {
        val sync = viewModel.container.cloudSync
        if (mode == 0) {
            runCatching {
                withContext(Dispatchers.IO) {
                    check(sync.isConfigured()) { "请先登录同步账号" }
                    // second is put into the path as is. Only "cancel" gets its own messages, and
                    // every other value is reported as a resume.
                    val response = sync.request("/api/pelrilix/cloud/job/$second", sync.deviceBody().put("id", first))
                    // Here a missing success field counts as failure, unlike the login response
                    // below, where it defaults to true.
                    if (!response.optBoolean("success")) error(if (second == "cancel") "取消云端任务失败" else "继续云端任务失败")
                    sync.runCycle()
                }
            }.onSuccess {
                viewModel.statusText.value = if (second == "cancel") "已请求取消云端任务" else "云端任务已继续"
            }.onFailure { error ->
                viewModel.statusText.value = error.message ?: "云端任务操作失败"
            }
            return
        }
        // Only the username is trimmed; the password is sent exactly as typed.
        val username = first.trim()
        val password = second
        runCatching {
            require(username.isNotEmpty() && password.isNotEmpty()) { "请输入同步账号和密码" }
            val settings = viewModel.container.accountSettings
            require(settings.getSyncServer().startsWith("https://")) { "同步服务器必须使用 HTTPS" }
            withContext(Dispatchers.IO) {
                val body = JSONObject()
                    .put("username", username)
                    .put("password", password)
                    .put("device_name", settings.getDeviceName())
                if (mode == 2) body.put("activation_code", activationCode.trim())
                val response = sync.request(if (mode == 2) "/api/pelrilix/sync/register" else "/api/pelrilix/sync/login", body)
                // The token is read from "token", or from "jwt" when "token" is blank.
                val jwt = response.optString("token").ifBlank { response.optString("jwt") }
                val deviceId = response.optString("device_id")
                val deviceToken = response.optString("device_token")
                // All three credentials must be non-blank. The server's error text is shown when
                // present, otherwise a generic message.
                if (!response.optBoolean("success", true) || jwt.isBlank() || deviceId.isBlank() || deviceToken.isBlank()) {
                    error(response.optString("error").ifBlank { "登录失败" })
                }
                settings.saveSyncAccount(username, jwt, deviceId, deviceToken)
            }
            sync.reload()
            // The password also unlocks (or creates) the end-to-end key of the shared model config.
            runCatching { CloudKeyUnlocker(viewModel, "", password, scope)() }
            // Runs even when unlocking failed, since that failure was caught above.
            withContext(Dispatchers.IO) { sync.pullAll() }
        }.onSuccess {
            viewModel.refreshState()
            viewModel.statusText.value = "已连接同一份记忆"
        }.onFailure { error ->
            viewModel.refreshState()
            viewModel.statusText.value = error.message ?: "连接同步账号失败"
        }
    }
}
