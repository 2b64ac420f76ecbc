/*
 * Switches cloud residency on or off: it needs a configured sync account, pulls pending changes,
 * posts device info with the enabled flag and returns the result of the restore step.
 */
package app.pelrilix

import app.cloud.SyncManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** 云端配置（位置与常驻开关）。 */
class CloudConfigureSync(
    private val syncManager: SyncManager,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (!syncManager.isConfigured()) error("请先登录同步账号")
        syncManager.pullPending()
        val body = syncManager.buildDeviceInfo().put("enabled", enabled)
        val configured = syncManager.cloudState.value.configured
        // Model credentials are sent only when enabling while the cloud is not yet configured. A
        // blank API key throws before any request is made.
        if (enabled && !configured) {
            val cfg = syncManager.config
            if (cfg.getApiKey().isBlank()) error("请先填写模型 API Key，再开启云端常驻")
            body.put(
                "model_config",
                JSONObject()
                    .put("base", cfg.getApiBase())
                    .put("model", cfg.getApiModel())
                    .put("api_key", cfg.getApiKey())
                    .put("protocol", "openai-chat"),
            )
        }
        if (!syncManager.request("/api/pelrilix/cloud/configure", body).optBoolean("success")) {
            error("执行位置切换失败")
        }
        return syncManager.runRestoreStep()
    }
}
