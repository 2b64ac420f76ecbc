package app.backup

import android.app.Application
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The sanitized diagnostics package (export and problem reports): versions, device, the names and
 * sizes of the memory files, a summary of the last crash and the sync health. It carries no chat,
 * no memory text and no keys.
 */
class DiagnosticsReport(
    private val app: Application,
    private val container: AppContainer,
) {
    fun buildSanitizedReport(): String {
        val report = JSONObject()
        report.put("generated_at", System.currentTimeMillis())
        // A failed package lookup leaves version as "" and version_code as 0 instead of aborting
        // the report.
        val info = runCatching { app.packageManager.getPackageInfo(app.packageName, 0) }.getOrNull()
        report.put("app", JSONObject()
            .put("package", app.packageName)
            .put("version", info?.versionName ?: "")
            .put("version_code", info?.longVersionCode ?: 0L))
        report.put("device", JSONObject()
            .put("sdk", Build.VERSION.SDK_INT)
            .put("release", Build.VERSION.RELEASE ?: "")
            .put("manufacturer", Build.MANUFACTURER ?: "")
            .put("model", Build.MODEL ?: ""))
        val files = JSONArray()
        // A failure while listing is swallowed; entries already added to files stay in the report.
        runCatching {
            val dir = container.memoryStore.workspace.currentAccountDir()
            // Sorting by name keeps the order the same between reports. A null from listFiles()
            // leaves the array empty.
            dir.listFiles()?.sortedBy { it.name }?.forEach { file ->
                files.put(JSONObject()
                    .put("name", file.name)
                    .put("directory", file.isDirectory)
                    .put("size", if (file.isDirectory) directorySize(file) else file.length()))
            }
        }
        report.put("memory_files", files)
        // crashSummary returns null when the file is missing, and org.json's put with a null value
        // leaves last_crash out.
        report.put("last_crash", crashSummary(File(app.filesDir, "last_crash.json")))
        report.put("sync", syncSummary())
        return report.toString(2)
    }

    /**
     * Sums the lengths of regular files at any depth; directories themselves add nothing.
     */
    private fun directorySize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** Only the kind of error, where it happened and when; the message may hold user text. */
    private fun crashSummary(file: File): JSONObject? {
        if (!file.exists()) return null
        // A file that exists but does not parse is reported as {"unreadable": true} and
        // contributes nothing else.
        val crash = runCatching { JSONObject(file.readText()) }.getOrNull() ?: return JSONObject().put("unreadable", true)
        val summary = JSONObject()
        for (key in CRASH_KEYS) {
            if (crash.has(key)) summary.put(key, crash.get(key))
        }
        val stack = crash.optString("stack", "")
        if (stack.isNotEmpty()) {
            // Keeps at most the first five trimmed lines that start with "at ". The message line
            // of the stack is dropped.
            summary.put("top_frames", JSONArray(stack.lineSequence().map { it.trim() }.filter { it.startsWith("at ") }.take(5).toList()))
        }
        return summary
    }

    private fun syncSummary(): JSONObject {
        val status = container.cloudSync.syncStatus.value
        val summary = JSONObject()
            .put("signed_in", status.signedIn)
            .put("syncing", status.syncing)
            .put("last_sync_at", status.lastSyncAt)
            .put("pending_files", status.pendingFiles)
            .put("conflicts", status.conflicts)
            .put("last_backup_at", status.lastBackupAt)
        val health = runCatching { container.cloudSync.readHealthJson() }.getOrNull()
        if (health != null) {
            for (key in health.keys()) {
                val value = health.get(key)
                // Only numbers and booleans are copied, so no string value from the health data
                // reaches the report.
                if (value is Number || value is Boolean) summary.put("health_$key", value)
            }
        }
        return summary
    }

    private companion object {
        val CRASH_KEYS = listOf("class", "type", "exception", "time", "ts", "app_version", "version")
    }
}
