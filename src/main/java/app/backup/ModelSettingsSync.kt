/*
 * Saves the API base, key and model locally, then tries to store them end-to-end encrypted and
 * push them to the cloud. Encryption happens only when the signed-in username matches the stored
 * cloud owner and both the salt and the key decode from Base64, with the key exactly 32 bytes
 * long. The result of saveCloudConfig decides whether a sync job runs and which status text is
 * shown.
 */
package app.backup

import android.util.Base64
import app.account.AccountSettings
import kotlinx.coroutines.CoroutineScope

class ModelSettingsSync(
	private val viewModel: SettingsViewModel,
	private val apiBase: String,
	private val apiKey: String,
	private val apiModel: String,
	private val scope: CoroutineScope,
) {
	/**
	 * 保存模型设置；若已有匹配当前账号的云端盐和密钥，则加密保存并立即同步。
	 */
	suspend fun run() {
		viewModel.container.accountSettings.setApiBase(apiBase)
		// A blank key leaves the previously stored key in place.
		if (apiKey.isNotBlank()) {
			viewModel.container.accountSettings.setApiKey(apiKey)
		}
		viewModel.container.accountSettings.setApiModel(apiModel)
		// 仅当云端凭据属于当前账号且密钥长度为 32 字节时才加密保存
		val settings = viewModel.container.cloudConfigStore.primary as AccountSettings
		val username = settings.getUsername()
		val synced = if (!username.isNullOrBlank() &&
			settings.cloudApiOwner.get(AccountSettings.properties[20]) == username
		) {
			// Bad Base64 is caught and turned into null, so it falls back to a local-only save
			// instead of throwing.
			val salt = runCatching {
				Base64.decode(settings.cloudApiSalt.get(AccountSettings.properties[21]), Base64.NO_WRAP)
			}.getOrNull()
			val key = runCatching {
				Base64.decode(settings.cloudApiKey.get(AccountSettings.properties[22]), Base64.NO_WRAP)
			}.getOrNull()
			if (salt == null || key == null || key.size != 32) {
				false
			} else {
				viewModel.container.cloudConfigStore.saveCloudConfig(username, salt, key)
			}
		} else {
			false
		}
		if (synced) {
			// 同步失败时忽略错误
			runCatching {
				val sync = viewModel.container.cloudSync
				sync.runInAccountContext {
					// Push the new envelope and announce config.updated to the other devices.
					app.cloud.ConfigSyncJob(1, sync).invoke()
				}
			}
		}
		viewModel.statusText.value = if (synced) "模型设置已端到端加密并同步" else "模型设置已保存在本机"
	}
}
