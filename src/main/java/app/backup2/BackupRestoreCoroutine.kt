/*
 * Runs one of several suspendable jobs (a backup session, a restore, a call timer, a spec run or a
 * step run) behind one function object whose kind picks both how input and target are cast and
 * which extension runs. A restore checks the stored account against two sources, builds a request
 * pinned to the previewed hash, revision and generation, sends it, then pulls pending changes.
 */
package app.backup2

import android.util.Base64
import app.cloud.SyncManager
import app.voice.VoiceCallState
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

// Runs one of several coroutine bodies selected by [kind]; kind 4 takes its text from the invocation argument.
class BackupRestoreCoroutine(
    private val kind: Int,
    private val input: Any?,
    private val target: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Kind 4 reaches the else branch, so the invocation value must be a String.
     */
    constructor(runner: StepRunnerLike) : this(4, null, runner)

    /**
     * A mismatch between kind and the runtime types of input or target throws ClassCastException.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> (input as BackupSession).runBackupSession(target as ListStateLike)
        1 -> (input as JSONObject).runRestore(target as SyncManager)
        2 -> (input as VoiceCallState).runVoiceCall(target as ProgressSinkLike)
        3 -> (input as BackupSpec).runSpec(target as RestoreRequestLike)
        else -> (value as String).runStep(target as StepRunnerLike)
    }
}

suspend fun BackupSession.runBackupSession(state: ListStateLike) {
    val items = ArrayList<Any?>()
    // One items list is shared by every update and lives until collection ends.
    updates.collect { update -> state.apply(items, update) }
}

private suspend fun JSONObject.runRestore(sync: SyncManager) {
    // Both the configured account and the backup client's account must match, and either mismatch
    // throws before anything is sent.
    if (optString("backup_account") != sync.config.getUsername())
        throw IllegalArgumentException("账号已切换，请重新解锁备份")
    val session = sync.backupClient
    if (optString("backup_account") != session.account.getUsername())
        throw IllegalArgumentException("账号已切换，请重新预览备份")
    val body = JSONObject().put("id", getString("backup_id"))
        .put("expected_hash", getString("backup_hash"))
        .put("expected_revision", getLong("preview_revision"))
        .put("restore_generation", getLong("preview_generation"))
    // Any schema other than 2, including a missing one (optInt gives 0), has its files checked and
    // embedded.
    if (optInt("schema") != 2) {
        val files = JSONArray(); val source = getJSONArray("files")
        repeat(source.length()) { i ->
            val item = source.getJSONObject(i)
            // For example "data/a.json" becomes "a.json"; paths not in SYNC_FILES are skipped.
            val rel = item.getString("path").removePrefix("data/")
            if (rel in SyncManager.SYNC_FILES) {
                val bytes = Base64.decode(item.getString("content"), Base64.NO_WRAP)
                // The hex digest is compared case-insensitively with the stored hash.
                if (!MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02X".format(it) }.equals(item.getString("hash"), ignoreCase = true))
                    throw IllegalArgumentException("旧备份文件校验失败")
                files.put(JSONObject().put("file", rel).put("content", String(bytes)))
            }
        }
        body.put("files", files)
    }
    session.apiClient.send("restore", body)
    // The restore has already been sent here, so a pull failure is wrapped rather than undone.
    try { sync.pullPending() } catch (exception: Exception) {
        throw IllegalStateException("云端共享版本已恢复，本机暂未拉取成功；联网后会自动重试", exception)
    }
}


private suspend fun VoiceCallState.runVoiceCall(sink: ProgressSinkLike) {
    while (true) {
        // Elapsed whole seconds, floored at zero; 2500 ms gives 2.
        sink.update(((System.currentTimeMillis() - startedAt) / 1000).coerceAtLeast(0L))
        delay(1000)
    }
}

private suspend fun BackupSpec.runSpec(request: RestoreRequestLike) { RestoreRunnerLike.run(this, request) }
private suspend fun String.runStep(step: StepRunnerLike) { step.run(this) }
