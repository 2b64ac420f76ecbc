/*
 * Runs one step of cloud sync against a SyncManager, chosen by the label fixed at construction:
 * acquiring the turn lease, listing backups, reading cloud status, refreshing the job, artifact
 * and reminder lists, a sync pass, flushing the outbox, or a heartbeat. invoke copies the action
 * for a new completion through create and runs invokeSuspend at once. No step returns a suspension
 * marker, so each result or exception comes back directly. Network steps build their body from
 * deviceBody and send it with request. The status and list steps publish what they parse into the
 * manager's MutableState holders before returning.
 */
package app.cloud;

import app.account.CloudUiState;
import app.account.Lease;

import app.collections.CollectionSizes;

import app.coroutine.SuspendContinuation;

import app.flow.MutableState;

import app.math.MathHelper;

import app.network.HttpException;

import app.ranges.IndexIterator;
import app.ranges.IndexRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suspend blocks run against the SyncManager. The label selects the work:
 * 0 acquire the turn lease, 1 list backups, 2 read the cloud status,
 * 3 refresh the cloud jobs, artifacts and reminders, 4 run a sync pass,
 * 5 flush the outbox, otherwise send a heartbeat.
 */
public final class SyncAction extends SuspendContinuation implements Function2 {
    /**
     * Selects the step and stays fixed for the object's life; create copies it. Values 0 to 5 pick
     * named steps, and anything else means heartbeat.
     */
    public final int label;

    /**
     * Manager whose configuration check, device body, request method and state holders the steps
     * use.
     */
    public final SyncManager outerSync;

    public SyncAction(SyncManager outerSync, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.outerSync = outerSync;
    }

    /**
     * Posts the device body to the path and returns the objects of the
     * array stored under the key (empty when the array is missing).
     */
    public static final ArrayList fetchJsonObjects(SyncManager manager, String path, String key)
            throws JSONException, HttpException {
        List syncFiles = SyncManager.SYNC_FILES;
        JSONObject body = manager.deviceBody();
        Intrinsics.checkNotNullExpressionValue(body, "access$deviceBody(...)");
        // A missing or non-array entry under the key gives null here and is replaced by an empty
        // array, so the method returns an empty list rather than failing.
        JSONArray array = manager.request(path, body).optJSONArray(key);
        if (array == null) {
            array = new JSONArray();
        }
        // Walks indices 0 until length, so an array of 3 gives indices 0, 1, 2 and a list presized
        // to 3. getJSONObject throws JSONException if any element is not an object, and no partial
        // list is returned.
        IndexRange range = MathHelper.until(0, array.length());
        ArrayList list = new ArrayList<>(CollectionSizes.collectionSize(range));
        Iterator iterator = range.iterator();
        while (true) {
            IndexIterator indices = (IndexIterator) iterator;
            if (!indices.hasMore) {
                return list;
            }
            list.add(array.getJSONObject(indices.nextInt()));
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh action with create for the given completion and runs it at
        // once. Labels 0, 1, 2 and the default return the step's result: a lease, the backup
        // array, the status or the heartbeat reply. Labels 3, 4 and 5 discard it and return Unit.
        int label = this.label;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (label) {
            case 0:
                return ((SyncAction) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SyncAction) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SyncAction) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                SyncAction action = (SyncAction) create(completion, scope);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SyncAction action = (SyncAction) create(completion, scope);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SyncAction action = (SyncAction) create(completion, scope);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((SyncAction) create(completion, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies this action for a new completion, keeping the label. Any label outside 0 to 5
        // becomes 6, which still selects the heartbeat step.
        switch (label) {
            case 0: return new SyncAction(outerSync, completion, 0);
            case 1: return new SyncAction(outerSync, completion, 1);
            case 2: return new SyncAction(outerSync, completion, 2);
            case 3: return new SyncAction(outerSync, completion, 3);
            case 4: return new SyncAction(outerSync, completion, 4);
            case 5: return new SyncAction(outerSync, completion, 5);
            default: return new SyncAction(outerSync, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Any throwable, checked or not, leaves through rethrow unchanged, so HttpException and
        // JSONException reach the caller as thrown.
        try {
            int label = this.label;
            Unit unit = Unit.INSTANCE;
            SyncManager manager = this.outerSync;
            switch (label) {
                case 0: {
                    // A failed resume result is thrown here before any work starts; each step
                    // begins the same way.
                    ResultKt.throwOnFailure($result);
                    Lease lease;
                    // Without a configured account no request is made, and a lease with no token
                    // and base sequence 0 is returned.
                    if (!manager.isConfigured()) {
                        lease = new Lease(null, 0L, 7);
                    } else {
                        try {
                            // The TTL is 180000 ms, three minutes; the renewal step in
                            // TaskSyncOperation sends the same lease type and TTL.
                            JSONObject body = manager.deviceBody().put("lease_type", "turn").put("ttl_ms", 180000);
                            Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                            JSONObject response = manager.request("/api/pelrilix/sync/v2/lease/acquire", body);
                            // A lease is built only when the reply reports success and carries a
                            // non-blank token. base_seq falls back to 0 when absent.
                            if (response.optBoolean("success")) {
                                String token = response.optString("lease_token");
                                Intrinsics.checkNotNullExpressionValue(token, "optString(...)");
                                if (!StringsKt.isBlank(token)) {
                                    String leaseToken = response.optString("lease_token");
                                    Intrinsics.checkNotNullExpressionValue(leaseToken, "optString(...)");
                                    long baseSeq = response.optLong("base_seq");
                                    return new Lease(leaseToken, baseSeq, 4);
                                }
                            }
                            // No success, or success without a token, ends here with
                            // IllegalStateException, which the HttpException handler below does
                            // not catch.
                            throw new IllegalStateException("\u65e0\u6cd5\u786e\u8ba4\u684c\u5ba0\u7684\u552f\u4e00\u6267\u884c\u6743\uff0c\u8bf7\u8054\u7f51\u540e\u91cd\u8bd5");
                        } catch (HttpException e) {
                            // 409: the lease is held elsewhere
                            if (e.statusCode != 409) {
                                // Every HTTP status other than 409 propagates to the caller.
                                throw e;
                            }
                            // On 409 a tokenless lease is returned instead of an exception.
                            lease = new Lease(null, 0L, 3);
                        }
                    }
                    return lease;
                }
                case 1: {
                    ResultKt.throwOnFailure($result);
                    // Backup listing goes through the backup client's API rather than request.
                    // getJSONArray throws JSONException if the reply has no backups array.
                    JSONArray backups = ((JSONObject) manager.backupClient.api.call("list", new JSONObject()))
                            .getJSONArray("backups");
                    Intrinsics.checkNotNullExpressionValue(backups, "getJSONArray(...)");
                    return backups;
                }
                case 2: {
                    ResultKt.throwOnFailure($result);
                    // An unconfigured account fails with IllegalStateException before any request
                    // is sent.
                    if (!manager.isConfigured()) {
                        throw new IllegalStateException("\u8bf7\u5148\u767b\u5f55\u540c\u4e00\u4e2a\u540c\u6b65\u8d26\u53f7");
                    }
                    JSONObject body = manager.deviceBody();
                    Intrinsics.checkNotNullExpressionValue(body, "access$deviceBody(...)");
                    JSONObject response = manager.request("/api/pelrilix/cloud/status", body);
                    // A reply without success true fails the step, and cloudState is left
                    // unchanged.
                    if (!response.optBoolean("success")) {
                        throw new IllegalStateException("\u65e0\u6cd5\u786e\u8ba4\u684c\u5ba0\u7684\u6267\u884c\u4f4d\u7f6e\uff0c\u8bf7\u8054\u7f51\u540e\u91cd\u8bd5");
                    }
                    JSONObject vip = response.optJSONObject("vip");
                    // A missing vip object is treated as empty, giving active false and expiry 0.
                    if (vip == null) {
                        vip = new JSONObject();
                    }
                    boolean vipActive = vip.optBoolean("active");
                    long vipExpiresAt = vip.optLong("expires_at");
                    // mode and worker fall back to "unknown" and "offline" when absent.
                    String mode = response.optString("mode", "unknown");
                    Intrinsics.checkNotNullExpressionValue(mode, "optString(...)");
                    String worker = response.optString("worker", "offline");
                    Intrinsics.checkNotNullExpressionValue(worker, "optString(...)");
                    boolean configured = response.optBoolean("configured");
                    // Only the exact value "allow" is kept. Anything else becomes "review",
                    // including a missing key, "Allow" or "allowed".
                    String pcTaskPermission = !Intrinsics.areEqual(response.optString("pc_task_permission"), "allow")
                            ? "review" : "allow";
                    CloudUiState status = new CloudUiState(vipActive, vipExpiresAt, mode, worker, configured,
                            pcTaskPermission);
                    MutableState cloudState = manager.cloudState;
                    cloudState.getClass();
                    // The status is published to cloudState before being returned, so observers
                    // receive it even if the caller drops the result.
                    cloudState.updateState(null, status);
                    return status;
                }
                case 3:
                    ResultKt.throwOnFailure($result);
                    // Without a configured account the step sends nothing and returns Unit.
                    if (manager.isConfigured()) {
                        // The lists are fetched and published in turn: jobs, then artifacts, then
                        // reminders. If a later fetch throws, earlier states keep their new values
                        // and later ones keep their old values.
                        MutableState jobsState = manager.jobsState;
                        ArrayList jobs = fetchJsonObjects(manager, "/api/pelrilix/cloud/jobs", "jobs");
                        jobsState.getClass();
                        jobsState.updateState(null, jobs);
                        MutableState artifactsState = manager.artifactsState;
                        ArrayList artifacts = fetchJsonObjects(manager, "/api/pelrilix/cloud/artifacts", "artifacts");
                        artifactsState.getClass();
                        artifactsState.updateState(null, artifacts);
                        MutableState remindersState = manager.remindersState;
                        ArrayList reminders = fetchJsonObjects(manager, "/api/pelrilix/cloud/reminders", "reminders");
                        remindersState.getClass();
                        remindersState.updateState(null, reminders);
                    }
                    return unit;
                case 4: {
                    ResultKt.throwOnFailure($result);
                    List syncFiles = SyncManager.SYNC_FILES;
                    // Any exception from refresh propagates unchanged through rethrow.
                    manager.refresh(2, false);
                    return unit;
                }
                case 5:
                    ResultKt.throwOnFailure($result);
                    // Any exception from flushOutbox propagates the same way; on success the step
                    // returns Unit.
                    manager.flushOutbox();
                    return unit;
                default: {
                    ResultKt.throwOnFailure($result);
                    List syncFiles = SyncManager.SYNC_FILES;
                    JSONObject body = manager.deviceBody();
                    Intrinsics.checkNotNullExpressionValue(body, "access$deviceBody(...)");
                    // The heartbeat reply object is returned as is. This is the only step that
                    // hands back a raw response.
                    return manager.request("/api/pelrilix/sync/v3/heartbeat", body);
                }
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The generic cast erases the checked type, so any throwable can be thrown from a method that
     * declares none. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
