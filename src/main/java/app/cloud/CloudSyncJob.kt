/*
 * Runs one sync pass of the memory files in dataDir against the cloud service through SyncManager,
 * publishing progress in syncStore.syncState and status in sync_health.json. invoke wraps runSync
 * inside withAccount. runSync first compares the cloud's restore generation with the local one; if
 * it moved, it backs up dataDir and takes the cloud's files. It then pushes files that differ from
 * their copies in sync_baselines. In push-only mode it stops there; otherwise it downloads files
 * whose remote seq differs from sync_versions.json, then flushes the outbox and pulls events.
 */
package app.cloud

import app.account.SyncUiState
import app.sync.SyncEntry
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * initialPushOnly is fixed per instance and picks which of the two paths each call to runSync
 * takes.
 */
internal class CloudSyncJob(
    private val syncStore: SyncManager,
    private val initialPushOnly: Boolean
) {
    suspend operator fun invoke() {
        // When sync is not configured it returns without touching syncState or sync_health.json.
        if (!syncStore.isConfigured()) return
        // Holding syncLock for the whole run keeps two sync jobs from interleaving their reads and
        // writes of the data directory; withAccount takes it unless this already runs inside it.
        syncStore.withAccount {
            // The running state is published before any request, so observers see the pass as
            // active even if the first request stalls.
            syncStore.syncState.value = SyncUiState.copy(syncStore.syncState.value, false, null, true, "正在同步记忆…", 0L, 0, 0, 0L, 0x1E3)
            try {
                runSync(syncStore.syncState, initialPushOnly)
            } catch (exception: Exception) {
                // The error class and failure time are put into the health object returned by
                // readHealth, so other fields it returns are kept. The exception is rethrown after
                // the state update so callers also see the failure.
                File(syncStore.dataDir, "sync_health.json").writeFileSafely(
                    syncStore.readHealth().put("error", exception.javaClass.simpleName).put("failed_at", System.currentTimeMillis()).toString()
                )
                syncStore.syncState.value = SyncUiState.copy(syncStore.syncState.value, false, null, false, exception.message ?: "同步失败", 0L, syncStore.countChangedFiles(), 0, 0L, 0x1A3)
                throw exception
            }
        }
    }

    private suspend fun runSync(state: MutableStateFlow<SyncUiState>, pushOnly: Boolean) {
        val config = syncStore.config
        val dataDir = syncStore.dataDir
        // In push-only mode no request is made; the synthetic reply carries the local
        // restoreGeneration, so the generation check below always matches and no restore runs.
        val remoteGen = if (pushOnly) JSONObject().put("success", true).put("generation", syncStore.restoreGeneration) else syncStore.request(
            "/api/pelrilix/sync/pull",
            syncStore.deviceBody().put("metadata", true)
        )
        if (!remoteGen.optBoolean("success")) throw IllegalStateException("共享版本读取失败")
        val generation = remoteGen.optLong("generation")
        // The cloud was restored to another generation: keep a copy of the local data, then take the cloud's files
        if (generation != syncStore.restoreGeneration) {
            val pendingRestore = File(dataDir.parentFile, "before-cloud-restore-${System.currentTimeMillis()}")
            // A failed copy aborts before any local file is overwritten, so the pre-restore data
            // is either fully kept or untouched.
            if (!dataDir.copyRecursively(pendingRestore)) throw IllegalStateException("无法保留恢复前的本地数据")
            val restored = syncStore.request("/api/pelrilix/sync/pull", syncStore.deviceBody())
            // The generation is checked again because the cloud may have moved between the
            // metadata request and this full pull.
            if (!restored.optBoolean("success") || restored.optLong("generation") != generation) throw IllegalStateException("云端正在恢复，请重试同步")
            val files = restored.getJSONArray("files")
            for (index in 0 until files.length()) {
                val item = files.getJSONObject(index)
                val name = item.getString("file")
                // Only names listed in SYNC_FILES are written. Each file and its baseline get the
                // same content, so the file does not count as changed in the push step that
                // follows.
                if (name !in SyncManager.SYNC_FILES) continue
                File(dataDir, name).writeFileSafely(item.getString("content"))
                File(dataDir, "sync_baselines/$name").writeFileSafely(item.getString("content"))
            }
            // Queued outbox entries made against the replaced data are dropped; that data survives
            // only in the backup directory. commit writes the event cursor synchronously, and a
            // false result aborts the pass.
            File(dataDir, "sync_outbox.json").delete()
            File(dataDir, "sync_restore_generation.json").writeFileSafely(JSONObject().put("generation", generation).toString())
            if (!config.prefs.edit().putLong("event_cursor", restored.optLong("event_seq")).commit()) throw IllegalStateException("无法保存同步进度")
        }

        File(dataDir, "sync_baselines").mkdirs()
        // This snapshot is read once and reused as pushed content, as the new push-only baseline
        // and as the reference for detecting edits made during download. A missing file maps to an
        // empty string.
        val snapshot = SyncManager.SYNC_FILES.associate { name ->
            name to File(dataDir, name).takeIf(File::exists)?.readText().orEmpty()
        }
        val conflictingNames = mutableSetOf<String>()
        // Local files that differ from their last synced baseline
        val changed = JSONArray().also { array ->
            SyncManager.SYNC_FILES.forEach { name ->
                val local = File(dataDir, name)
                val baseline = File(dataDir, "sync_baselines/$name")
                // A file is pushed only if it exists and either has no baseline or differs from
                // it. For example, a new file with no baseline is sent with an empty baseline
                // text.
                if (!local.exists() || (baseline.exists() && local.readText() == baseline.readText())) return@forEach
                conflictingNames.add(name)
                array.put(SyncEntry.build(name, snapshot.getValue(name), baseline.takeIf(File::exists)?.readText().orEmpty()))
            }
        }
        var hasConflict = false
        if (changed.length() > 0) {
            var upload = syncStore.request("/api/pelrilix/sync/push", syncStore.deviceBody().put("files", changed))
            // The server has no baseline for these files: push them again as merges against the local baseline
            if (upload.optBoolean("need_baseline")) {
                val replacementBaselines = JSONArray()
                // The retry replaces the whole upload with merge entries built here, each stamped
                // with the current time.
                conflictingNames.forEach { name ->
                    val localSnapshot = snapshot.getValue(name)
                    val bundledBaseline = File(dataDir, "sync_baselines/$name").takeIf(File::exists)?.readText().orEmpty()
                    replacementBaselines.put(
                        JSONObject()
                            .put("file", name)
                            .put("mtime", System.currentTimeMillis())
                            .put("mode", "merge")
                            .put("base_content", bundledBaseline)
                            .put("content", localSnapshot)
                    )
                }
                upload = syncStore.request(
                    "/api/pelrilix/sync/push",
                    syncStore.deviceBody().put("files", replacementBaselines)
                )
            }
            // Only the final response is checked, which is the retry's when one was sent.
            if (!upload.optBoolean("success")) throw IllegalStateException("上传记忆失败")
            val skipped = upload.optJSONArray("skipped") ?: JSONArray()
            for (index in 0 until skipped.length()) {
                val reason = skipped.getJSONObject(index)
                // not_allowed aborts the whole pass. For conflict_preserved, the current local
                // file is copied into conflicts/ with a nanoTime suffix, so repeated conflicts on
                // one file do not overwrite each other. hasConflict is set even when nothing is
                // copied.
                if (reason.optString("reason") == "not_allowed") throw IllegalStateException("云端尚未支持共享状态，请升级云端服务")
                if (reason.optString("reason") == "conflict_preserved") {
                    val name = reason.getString("file")
                    if (name in SyncManager.SYNC_FILES) {
                        File(dataDir, name).takeIf(File::exists)?.let {
                            File(dataDir, "conflicts/${name}-${System.nanoTime()}").writeFileSafely(it.readText())
                        }
                    }
                    hasConflict = true
                }
            }
        }
        // Baselines move to the snapshot, so pushed files stop counting as changed without any
        // download. Health is merged rather than replaced.
        if (pushOnly) {
            conflictingNames.forEach { name ->
                File(dataDir, "sync_baselines/$name").writeFileSafely(snapshot.getValue(name))
            }
            syncStore.enqueueEpisodicEvents(); syncStore.flushOutbox()
            File(dataDir, "sync_health.json").writeFileSafely(syncStore.readHealth().put("last_upload_at", System.currentTimeMillis()).put("error", "").toString())
            state.value = SyncUiState.copy(
                state.value, false, null, false,
                if (hasConflict) "改动已上传；冲突版本已保留" else "本地改动已上传，云端变化将在下次上线时同步",
                0L, syncStore.countChangedFiles(), 0, 0L, 0x1A3
            )
            return
        }

        val versionFile = File(dataDir, "sync_versions.json")
        // versions maps a file name to the last applied remote seq; a missing entry reads as -1.
        // For example, with {"a":5}, a remote seq of 6 is downloaded, while seq 5 is skipped if
        // the file exists and was not pushed.
        val versions = if (versionFile.exists()) JSONObject(versionFile.readText()) else JSONObject()
        val remote = syncStore.request("/api/pelrilix/sync/pull", syncStore.deviceBody().put("metadata", true))
        if (!remote.optBoolean("success")) throw IllegalStateException("拉取版本失败")
        if (remote.optLong("generation") != syncStore.restoreGeneration) throw IllegalStateException("云端已恢复，请重新同步")
        val remoteFiles = remote.optJSONArray("files") ?: JSONArray()
        // Download files that changed locally, whose remote version differs, or that are missing locally
        val download = JSONArray()
        for (index in 0 until remoteFiles.length()) {
            val item = remoteFiles.getJSONObject(index)
            val name = item.optString("file")
            if (name !in SyncManager.SYNC_FILES) continue
            // Pushed files are always downloaded again, so the local copy takes whatever the
            // server stored after the push.
            if (name in conflictingNames || versions.optLong(name, -1L) != item.optLong("seq")) download.put(name)
            else if (!File(dataDir, name).exists()) download.put(name)
        }
        if (download.length() > 0) {
            val response = syncStore.request("/api/pelrilix/sync/pull", syncStore.deviceBody().put("files", download))
            if (!response.optBoolean("success")) throw IllegalStateException("下载记忆失败")
            if (response.optLong("generation") != syncStore.restoreGeneration) throw IllegalStateException("云端已恢复，请重新同步")
            val files = response.optJSONArray("files") ?: JSONArray()
            // The count is checked before the loop, so a short reply aborts before any file is
            // written.
            if (files.length() != download.length()) throw IllegalStateException("云端未返回全部记忆文件")
            for (index in 0 until files.length()) {
                val item = files.getJSONObject(index)
                val name = item.getString("file")
                if (name !in SyncManager.SYNC_FILES) continue
                val incoming = item.getString("content")
                val current = File(dataDir, name).takeIf(File::exists)?.readText().orEmpty()
                val rawSnapshot = snapshot[name]
                // The file must still equal its snapshot, or already equal the incoming text. For
                // example, with snapshot "A" and incoming "B", a current "A" becomes "B", while a
                // current "C" aborts and keeps the edit. Files earlier in the loop stay written.
                if (current != rawSnapshot && current != incoming) {
                    throw IllegalStateException("本机记忆在同步期间发生变化，已保留改动，请重试")
                }
                File(dataDir, name).writeFileSafely(incoming)
                File(dataDir, "sync_baselines/$name").writeFileSafely(incoming)
                versions.put(name, item.getLong("seq"))
            }
            // Seqs are saved only after every file is applied, so an abort mid-loop leaves them
            // unrecorded and those files are fetched again next pass.
            versionFile.writeFileSafely(versions.toString())
        }
        syncStore.enqueueEpisodicEvents()
        syncStore.flushOutbox(); syncStore.pullEvents(20, true); syncStore.refreshHistoryState(); syncStore.eventSink?.invoke()
        syncStore.markRestoreDone()
        val now = System.currentTimeMillis()
        // Unlike the other health writes, this one replaces the file, dropping any earlier
        // failed_at.
        File(dataDir, "sync_health.json").writeFileSafely(JSONObject().put("last_success_at", now).put("last_backup_at", remote.optLong("last_backup_at")).put("backup_error", remote.optString("backup_error")).put("error", "").toString())
        state.value = SyncUiState.copy(
            state.value, true, config.getUsername(), false, if (hasConflict) "记忆已合并；冲突版本已保留，需在记忆中心核对" else "记忆已同步",
            now, syncStore.countChangedFiles(),
            File(dataDir, "conflicts").listFiles()?.size ?: 0,
            remote.optLong("last_backup_at"), 0
        )
    }
}
