package app.update

import android.net.Uri
import app.backup.MemoryUriTask
import app.backup.SettingsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 7: exports the memory files as a zip to the picked document. The other kinds under this
 * name (ComposeContentLambda kind 4, ScopedJobObserver) are library code and are not served here.
 */
class LaunchedBlock(
    private val first: Any?,
    private val second: Any?,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val viewModel = first as SettingsViewModel
                try {
                    MemoryUriTask(viewModel, second as Uri, 0)()
                    // Shown only when the export returned without throwing.
                    viewModel.setStatus("记忆已导出为备份文件")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failure with no message falls back to 导出失败.
                    viewModel.setStatus(e.message ?: "导出失败")
                }
            }
            else -> throw UnsupportedOperationException("LaunchedBlock kind $kind is library code")
        }
    }
}
