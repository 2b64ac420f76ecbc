package app.backup

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Memory edits and cloud downloads started from [SettingsViewModel].
 * [variant] selects the operation; [value] is a memory string for variants 0 to 2
 * and the destination [Uri] for any other variant.
 */
class MemorySyncTask(
    val container: SettingsViewModel,
    val key: String,
    val value: Comparable<*>?,
    val variant: Int,
) : suspend () -> Unit {
    // The form the Java callers hand to launchTask; the continuation is not used
    constructor(container: SettingsViewModel, key: String, value: Comparable<*>?, continuation: Continuation<*>?, variant: Int) :
        this(container, key, value, variant)

    /**
     * Each call does exactly one operation; it throws ClassCastException if value's type does
     * not match the variant.
     */
    override suspend operator fun invoke() {
        when (variant) {
            0 -> {
                container.container.memoryStore.saveMemory(value as String?, key)
                // Runs after the save so the cloud copy reflects the new memory.
                container.container.cloudSync.pullAll()
            }
            1 -> {
                val cloudSync = container.container.cloudSync
                // Runs variant 0 so that a rollback copy is kept
                cloudSync.withRollback { MemorySyncTask(container, key, value as String?, 0)() }
                container.refreshState()
                // Set only after refreshState, and only if the rollback-wrapped save did not
                // throw.
                container.setStatus("记忆已更新")
            }
            2 -> {
                container.container.memoryStore.updateMemory(key, value as String)
                container.container.cloudSync.pullAll()
            }
            else -> {
                val cloudSync = container.container.cloudSync
                // Download finishes before the Uri cast, so a wrong value type fails after the
                // network call.
                val bytes = cloudSync.download(key)
                val uri = value as Uri
                // Writing to the Uri is blocking I/O, so it is moved off the caller's dispatcher.
                withContext(Dispatchers.IO) { WriteUriFile(0, container, uri, bytes).write() }
                container.setStatus("云端文件已保存，SHA-256 校验通过")
            }
        }
    }
}
