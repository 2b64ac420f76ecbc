/*
 * Writes the whole byte array to a content Uri through the ContentResolver, and closes the stream
 * afterwards. If no stream opens, it throws IllegalStateException, with the message chosen by
 * variant.
 */
package app.backup

import android.content.Context
import android.net.Uri

class WriteUriFile(
	private val variant: Int,
	private val viewModel: SettingsViewModel,
	private val targetUri: Uri,
	private val content: ByteArray,
) {
	fun write() {
		val context: Context = viewModel.context
		context.contentResolver
			.openOutputStream(targetUri)
			?.use { out ->
				out.write(content)
			}
			?: error(if (variant == 0) "无法保存云端文件" else "无法保存任务文件")
	}
}
