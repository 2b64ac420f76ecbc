/*
 * Stores a cloud API key, then opens the current account's cloud config key store with a key
 * derived from the passphrase and a salt. An existing config file supplies the salt and its stored
 * check is verified. Otherwise a fresh random salt is made, the store is unlocked and the config
 * is written. After unlocking, cloud sync reloads, its status is fetched and the view model state
 * is refreshed.
 */
package app.backup

import android.util.Base64
import app.coroutine.ConfigHelper
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.security.SecureRandom

/**
 * Stores the cloud API key, then unlocks the key store of the current account with [passphrase].
 * An existing configuration must belong to that account; otherwise a new salt is created.
 */
class CloudKeyUnlocker(
    val viewModel: SettingsViewModel,
    val apiKey: String,
    val passphrase: String,
    val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        viewModel.container.cloudSync.saveApiKey(apiKey, passphrase)
        val container = viewModel.container
        val keyStore = container.cloudConfigStore
        val username = container.accountSettings.getUsername()
        if (passphrase.isEmpty() || username.isEmpty()) {
            throw IllegalArgumentException("缺少云端密钥解锁信息")
        }
        if (keyStore.configFile().exists()) {
            val config = JSONObject(keyStore.configFile().readText())
            // optString yields an empty string for a missing account, which never matches here
            // because username was checked non-empty above.
            if (config.optString("account") != username) {
                throw IllegalArgumentException("云端 API 配置不属于当前账号")
            }
            val salt = Base64.decode(config.getString("salt"), Base64.NO_WRAP)
            val key = ConfigHelper.deriveKey(passphrase, salt)
            keyStore.verify(config, key, username)
            keyStore.unlock(username, salt, key)
        } else {
            val salt = ByteArray(16)
            SecureRandom().nextBytes(salt)
            val key = ConfigHelper.deriveKey(passphrase, salt)
            keyStore.unlock(username, salt, key)
            keyStore.save(username, salt, key)
        }
        viewModel.container.cloudSync.reload()
        // A failed status fetch is swallowed so that the state refresh still runs.
        runCatching { viewModel.container.cloudSync.fetchStatus() }
        viewModel.refreshState()
    }
}
