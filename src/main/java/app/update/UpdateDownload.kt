package app.update

import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request

/** The update manifest; the APK named in it lies in the same directory. */
private const val UPDATE_MANIFEST_URL = "https://updates.example/android-version.json"

/** Kotlin-style copy of the Java UpdateUiState (the static copy forces checking on). */
fun UpdateUiState.copy(
    checking: Boolean = this.checking,
    available: Boolean = this.available,
    downloading: Boolean = this.downloading,
    progress: Int = this.progress,
    readyToInstall: Boolean = this.readyToInstall,
    needsInstallPermission: Boolean = this.needsInstallPermission,
    latestVersion: String = this.latestVersion,
    message: String = this.message,
): UpdateUiState = UpdateUiState(checking, available, downloading, progress, readyToInstall, needsInstallPermission, latestVersion, message)

/**
 * Downloads the APK of the last checked update to [UpdateManager.apkFile], publishing the progress.
 * The file must have exactly `apk_size` bytes and the SHA-256 `apk_sha256`; only then is the
 * update ready to install. Any failure leaves no APK and puts its reason in the message.
 */
suspend fun UpdateManager.downloadUpdate() = withContext(Dispatchers.IO) {
    // Read once, so a later change to info does not affect this download.
    val update = info
    val start = uiState.value
    // A running check or download makes this call do nothing, with no message.
    if (start.checking || start.downloading) return@withContext
    if (update == null || !start.available) {
        uiState.value = start.copy(message = "请先检查更新")
        return@withContext
    }
    // downloading is set before any I/O, so a second call returns at the guard above.
    uiState.value = start.copy(downloading = true, progress = 0, readyToInstall = false, needsInstallPermission = false, message = "正在下载更新 0%")
    updatesDir.mkdirs()
    // Bytes go to the .part file. apkFile appears only through the rename, after the size and hash
    // checks pass.
    val part = File(updatesDir, apkFile.name + ".part")
    try {
        // The old APK is removed first, so a failure leaves none behind.
        apkFile.delete()
        // The APK name is resolved against the manifest's directory.
        val url = UPDATE_MANIFEST_URL.substringBeforeLast('/') + "/" + update.apk
        val request = Request.Builder().url(url).get().build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("下载更新失败：HTTP ${response.code}")
            val body = response.body ?: throw IllegalStateException("下载更新失败：没有内容")
            val digest = MessageDigest.getInstance("SHA-256")
            var written = 0L
            var shown = 0
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        // Cancellation throws here between reads; the catch removes both files and
                        // rethrows.
                        ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        written += n
                        // Checked before writing, so an oversized body stops without writing past
                        // apk_size.
                        if (written > update.size) throw IllegalStateException("更新包大小不符")
                        output.write(buffer, 0, n)
                        digest.update(buffer, 0, n)
                        // For example, 3,000,000 of 12,000,000 bytes gives 25. A size of 0 never
                        // reaches this division, because any byte read fails the check above
                        // first.
                        val percent = (written * 100 / update.size).toInt()
                        // Published only when the whole percent changes, not once for every buffer
                        // read.
                        if (percent != shown) {
                            shown = percent
                            uiState.value = uiState.value.copy(progress = percent, message = "正在下载更新 $percent%")
                        }
                    }
                }
            }
            if (written != update.size) throw IllegalStateException("更新包大小不符")
            // Upper-case hex under Locale.ROOT; apk_sha256 must be written the same way to match.
            val sha256 = digest.digest().joinToString("") { "%02x".format(it) }.uppercase(Locale.ROOT)
            if (sha256 != update.sha256) throw IllegalStateException("更新包校验失败")
        }
        // Runs after the use blocks have closed the file.
        if (!part.renameTo(apkFile)) throw IllegalStateException("无法保存更新包")
        uiState.value = uiState.value.copy(downloading = false, progress = 100, readyToInstall = true, message = "v${update.version} 已下载，可以安装")
    } catch (e: Exception) {
        part.delete()
        apkFile.delete()
        uiState.value = uiState.value.copy(downloading = false, progress = 0, readyToInstall = false, message = e.message ?: "下载更新失败")
        // The state is reset for cancellation too, then the exception is rethrown so cancellation
        // still propagates.
        if (e is kotlinx.coroutines.CancellationException) throw e
    }
}
