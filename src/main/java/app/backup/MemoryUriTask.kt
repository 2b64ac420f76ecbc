package app.backup

import android.net.Uri

/**
 * Moves memory files between the local store and [uri].
 * Variant 0 writes them to [uri]; any other variant reads them from [uri] and returns the count.
 */
class MemoryUriTask(
    val container: SettingsViewModel,
    val uri: Uri,
    val variant: Int,
) {
    /**
     * Returns whatever exportTo gives for variant 0; callers of variant 1 cast the result to
     * Number.
     */
    suspend operator fun invoke(): Any {
        val memoryStore = container.container.memoryStore
        return when (variant) {
            0 -> memoryStore.exportTo(uri)
            else -> memoryStore.importFrom(uri)
        }
    }
}
