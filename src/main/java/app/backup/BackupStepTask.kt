/*
 * Runs one backup or sync step, chosen by an integer kind, against an untyped target. Kinds 0 to 3
 * cast the target to SettingsViewModel and call its container's config store or sync manager. Kind
 * 3 applies the previewed backup and then resets the preview state. Any other kind loads a
 * RecordTarget and saves its data through the target's store, then marks the target ready.
 */
package app.backup

import app.memory.RecordTarget
import kotlinx.coroutines.withContext

final class BackupStepTask(
    private val kind: Int,
    private val target: Any,
) {
    /**
     * A target of the wrong type for its kind fails with ClassCastException. Kind 0 returns the
     * result of runConfigSync, and every other branch returns Unit.
     */
    suspend fun run(): Any = when (kind) {
        0 -> (target as SettingsViewModel).container.cloudConfigStore.runConfigSync()
        1 -> {
            (target as SettingsViewModel).loadSettings()
            Unit
        }
        2 -> target.let { settings ->
            val manager = (settings as SettingsViewModel).container.syncManager
            manager.runRestoreStep()
            manager.runCycle()
            Unit
        }
        3 -> target.let { settings ->
            val backup = (settings as SettingsViewModel).backupPreview
                ?: throw IllegalStateException("请先解锁并预览备份")
            val manager = settings.container.syncManager
            manager.runInAccountContext {
                manager.restoreBackup(backup)
            }
            // The preview is cleared only after restoreBackup returns, so a failed restore leaves
            // the preview in place for another try.
            settings.backupPreview = null
            settings.previewSummary.value = ""
            settings.previewFiles.value = emptyList()
            settings.refreshState()
            settings.statusText.value = "账号共享版本已恢复，其他设备将在下次上线时采用这一版本"
        }
        else -> target.let { holder ->
            val record = holder as RecordTarget
            record.waitForLoad()
            val loaded = record.load()
            if (loaded != null) {
                val word = loaded.first
                val meta = loaded.second
                record.store?.let { memory ->
                    // Nothing to store for an empty word or an empty selection
                    if (word.isNotEmpty() && !meta.collapsed) {
                        withContext(memory.dispatcher) {
                            memory.save(word, meta)
                        }
                    }
                }
            }
            // ready is set even when load returns null or nothing gets saved.
            record.ready = true
        }
    }
}
