/*
 * Runs one task or backup operation for a SyncManager, chosen by the label: creating a backup,
 * queuing a new task, downloading and verifying a cloud artifact, renewing the turn lease, or
 * resubmitting a restored task request. The single string field carries each step's input: a
 * prompt, an artifact id, a lease token or a task id. The backup step ignores it. invoke copies
 * the operation through create for a new completion and runs invokeSuspend at once. The backup
 * step updates syncState, and the two task-creating steps finish with pushTasks.
 */
package app.cloud;

import android.util.Base64;

import app.account.SyncUiState;

import app.backup.BackupClient;

import app.coroutine.SuspendContinuation;

import app.flow.MutableState;

import app.strings.OutOfBoundsMessages;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Task and backup sync operations. The label selects the work:
 * 0 create a backup, 1 create a task, 2 download a cloud artifact,
 * 3 renew the turn lease, otherwise resubmit a restored task request.
 */
public final class TaskSyncOperation extends SuspendContinuation implements Function2 {

    /**
     * 0 to 3 select named steps; any other value means resubmission, and create normalises it to
     * 4.
     */
    public final int label;
    /**
     * Holds the prompt for label 1, the artifact id for 2 and the lease token for 3. Only label 4
     * treats it as a task id, and label 0 does not read it.
     */
    public final String taskId;
    public final SyncManager client;

    /**
     * The two constructors set the same fields and differ only in parameter order. create uses
     * this one for labels 3 and above and the other for 0 to 2.
     */
    public TaskSyncOperation(String taskId, SyncManager client,
                             Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.taskId = taskId;
        this.client = client;
    }

    public TaskSyncOperation(SyncManager client, String taskId,
                              Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.client = client;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Labels 0, 2 and 3 return the step's result: backup id, artifact bytes or renewal flag.
        // Label 1 and the default return Unit.
        switch (label) {
            case 0:
                return ((TaskSyncOperation) create((Continuation) completion, (CoroutineScope) scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 1: {
                TaskSyncOperation c = (TaskSyncOperation) create((Continuation) completion, (CoroutineScope) scope);
                Unit u = Unit.INSTANCE;
                c.invokeSuspend(u);
                return u;
            }
            case 2:
                return ((TaskSyncOperation) create((Continuation) completion, (CoroutineScope) scope))
                        .invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskSyncOperation) create((Continuation) completion, (CoroutineScope) scope))
                        .invokeSuspend(Unit.INSTANCE);
            default: {
                TaskSyncOperation c = (TaskSyncOperation) create((Continuation) completion, (CoroutineScope) scope);
                Unit u = Unit.INSTANCE;
                c.invokeSuspend(u);
                return u;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (label) {
            case 0: {
                String taskId = this.taskId;
                return new TaskSyncOperation(this.client, taskId, completion, 0);
            }
            case 1: {
                String taskId = this.taskId;
                return new TaskSyncOperation(this.client, taskId, completion, 1);
            }
            case 2: {
                String taskId = this.taskId;
                return new TaskSyncOperation(this.client, taskId, completion, 2);
            }
            case 3: {
                SyncManager manager = this.client;
                return new TaskSyncOperation(this.taskId, manager, completion, 3);
            }
            default: {
                SyncManager manager = this.client;
                return new TaskSyncOperation(this.taskId, manager, completion, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int label = this.label;
            Unit u = Unit.INSTANCE;
            String id = this.taskId;
            SyncManager client = this.client;
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure($result);
                    BackupClient backupWorker = client.backupClient;
                    backupWorker.getClass();
                    // getJSONObject throws JSONException if the reply has no backup object; in
                    // that case nothing is written.
                    JSONObject resp = ((JSONObject) backupWorker.api.call("create", new JSONObject()))
                            .getJSONObject("backup");
                    // Persist backup_status.json
                    File statusFile = new File(backupWorker.config.currentAccountDir(), "backup_status.json");
                    String jsonStr = resp.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
                    // Overwrites the status file in the current account directory with the
                    // returned backup object, as UTF-8 text.
                    FilesKt.writeText(statusFile, jsonStr, Charsets.UTF_8);
                    // Extract id
                    String newId = resp.getString("id");
                    Intrinsics.checkNotNullExpressionValue(newId, "getString(...)");
                    // The current sync state is copied with the backup time set to the current
                    // clock. It is published only after the file is written and the id read, so an
                    // earlier failure leaves it unchanged.
                    MutableState health = client.syncState;
                    // Update health state — lastBackupAt only
                    SyncUiState updated = SyncUiState.copy(
                            (SyncUiState) health.getValue(), false, null, false, null, 0L,
                            0, 0, System.currentTimeMillis(), 767);
                    health.getClass();
                    health.updateState(null, updated);
                    // Returns the server-assigned backup id.
                    return newId;
                }
                case 1: {
                    ResultKt.throwOnFailure($result);
                    // Creating a task needs a configured account; otherwise IllegalStateException
                    // is thrown before any file or request.
                    if (!client.isConfigured()) {
                        throw new IllegalStateException("请先登录同步账号");
                    }
                    // A fresh random UUID names the task, both in the local file and on the
                    // server.
                    String taskUuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(taskUuid, "toString(...)");
                    // The prompt is trimmed, so "  hi " is stored and sent as "hi". File and
                    // request carry the same id and text.
                    JSONObject payload = new JSONObject()
                            .put("id", taskUuid)
                            .put("prompt", StringsKt.trim(id).toString());
                    File queuedFile = new File(client.storage.currentAccountDir(),
                            OutOfBoundsMessages.join("task_requests/", taskUuid, ".json"));
                    String payloadStr = payload.toString();
                    Intrinsics.checkNotNullExpressionValue(payloadStr, "toString(...)");
                    // The request file is written atomically before the server call, so it remains
                    // on disk when the call throws.
                    SyncManager.writeFileAtomically(queuedFile, payloadStr);
                    JSONObject body = client.deviceBody()
                            .put("id", taskUuid)
                            .put("prompt", StringsKt.trim(id).toString());
                    Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                    client.request("/api/pelrilix/sync/v2/tasks/create", body);
                    // pushTasks runs only when the create request returns normally.
                    client.pushTasks();
                    return u;
                }
                case 2: {
                    ResultKt.throwOnFailure($result);
                    List syncFiles = SyncManager.SYNC_FILES;
                    JSONObject artifactReq = client.deviceBody().put("id", id);
                    Intrinsics.checkNotNullExpressionValue(artifactReq, "put(...)");
                    // The reply must carry content_base64, size and sha256; each is read with a
                    // throwing getter, so a missing key raises JSONException.
                    JSONObject meta = client.request("/api/pelrilix/cloud/artifact", artifactReq);
                    // Flag 0 is Base64.DEFAULT; malformed base64 throws IllegalArgumentException.
                    byte[] content = Base64.decode(meta.getString("content_base64"), 0);
                    // SHA-256 of the content as upper-case hex
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(content);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    // Prefix, separator and suffix are all empty, so the 32 digest bytes become 64
                    // upper-case hex digits. A byte 0x0a gives "0A", and -1 gives "FF".
                    StringBuilder real = new StringBuilder();
                    real.append((CharSequence) "");
                    int idx = 0;
                    for (byte b : digest) {
                        if (++idx > 1) {
                            real.append((CharSequence) "");
                        }
                        real.append((CharSequence) String.format("%02X",
                                Arrays.copyOf(new Object[]{ Byte.valueOf(b) }, 1)));
                    }
                    real.append((CharSequence) "");
                    String realStr = real.toString();
                    int size = content.length;
                    // Content over 262144 bytes (256 KiB), or of a length other than the declared
                    // size, fails before the hash is compared.
                    if (size > 262144 || size != meta.getLong("size")) {
                        throw new IllegalStateException("云端文件大小或 SHA-256 校验失败");
                    }
                    String metaSha = meta.getString("sha256");
                    Intrinsics.checkNotNullExpressionValue(metaSha, "getString(...)");
                    // The declared hash is upper-cased with the root locale, so a lower-case value
                    // still matches. Both checks throw the same IllegalStateException.
                    String metaShaUpper = metaSha.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(metaShaUpper, "toUpperCase(...)");
                    if (!Intrinsics.areEqual(realStr, metaShaUpper)) {
                        throw new IllegalStateException("云端文件大小或 SHA-256 校验失败");
                    }
                    // Returns the verified bytes; this step writes nothing to disk.
                    return content;
                }
                case 3: {
                    ResultKt.throwOnFailure($result);
                    // a blank lease token needs no renewal
                    Boolean result;
                    if (!StringsKt.isBlank(id)) {
                        List syncFiles = SyncManager.SYNC_FILES;
                        // Renewal sends the token with the same turn type and 180000 ms TTL used
                        // at acquisition.
                        JSONObject body = client.deviceBody()
                                .put("lease_type", "turn")
                                .put("lease_token", id)
                                .put("ttl_ms", 180_000);
                        Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                        // Returns the reply's success flag, which is false when absent. HTTP
                        // failures propagate instead of giving false.
                        result = client.request("/api/pelrilix/sync/v2/lease/renew", body)
                                .optBoolean("success");
                    } else {
                        result = Boolean.TRUE;
                    }
                    return result;
                }
                default: {
                    ResultKt.throwOnFailure($result);
                    // Ids must be 1 to 100 letters, digits, underscores, dots or hyphens. Since no
                    // slash can pass, the file name stays inside restored_task_requests/. An empty
                    // id or "a/b" throws IllegalArgumentException.
                    Pattern taskIdPattern = Pattern.compile("[a-zA-Z0-9_.-]{1,100}");
                    Intrinsics.checkNotNullExpressionValue(taskIdPattern, "compile(...)");
                    if (!taskIdPattern.matcher(id).matches()) {
                        throw new IllegalArgumentException("任务 ID 无效");
                    }
                    File queuedFile = new File(client.storage.currentAccountDir(),
                            OutOfBoundsMessages.join("restored_task_requests/", id, ".json"));
                    // Reads the stored request; a missing file or invalid JSON throws before
                    // anything is sent.
                    JSONObject parsed = new JSONObject(FilesKt.readText(queuedFile, Charsets.UTF_8));
                    // The id and prompt sent come from the file's contents, not from this
                    // operation's string.
                    JSONObject body = client.deviceBody()
                            .put("id", parsed.getString("id"))
                            .put("prompt", parsed.getString("prompt"));
                    Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                    client.request("/api/pelrilix/sync/v2/tasks/create", body);
                    // The file is deleted only after the server accepts the request. If deletion
                    // fails, IllegalStateException is thrown and pushTasks is skipped, although
                    // the task was already sent.
                    if (queuedFile.delete()) {
                        client.pushTasks();
                        return u;
                    }
                    throw new IllegalStateException("Check failed.");
                }
            }
        } catch (Throwable ex) {
            // Any throwable leaves unchanged through rethrow, checked ones included.
            throw rethrow(ex);
        }
    }

    /**
     * The generic cast erases the checked type so any throwable can be thrown; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
