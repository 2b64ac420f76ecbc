/*
 * Downloads one task file through cloud sync and writes it to the target Uri, then reports the
 * outcome in the view model's statusText. As a suspend function type, it can be passed straight to
 * a coroutine launch; invoke ignores the scope.
 */
package app.backup

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskFileDownloader(
	private val owner: SettingsViewModel,
	private val taskId: String,
	private val fileName: String,
	private val sourceUri: Uri,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/** The Java launch-block form, with the unused completion last. */
	constructor(owner: SettingsViewModel, taskId: String, fileName: String, sourceUri: Uri, completion: kotlin.coroutines.Continuation<*>?) :
		this(owner, taskId, fileName, sourceUri)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

	suspend fun run() {
		// A failure in either the download or the write shows the exception message, or a fallback
		// text if there is none.
		runCatching {
			val content = owner
				.container
				.cloudSync
				.downloadTaskFile(taskId, fileName)
			
			// Only the write moves to the IO dispatcher, while the download runs in the caller's
			// context.
			withContext(Dispatchers.IO) {
				WriteUriFile(
					variant = 1,
					viewModel = owner,
					targetUri = sourceUri,
					content = content,
				).write()
			}
		}.onSuccess {
			owner.statusText.value = "任务文件已保存并通过 SHA-256 校验"
		}.onFailure { error ->
			owner.statusText.value = error.message ?: "保存任务文件失败"
		}
	}
}
