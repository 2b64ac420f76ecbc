/*
 * Sends a decision on one shared task to the sync server, approving it when the label is 0 and
 * cancelling it otherwise, then pushes tasks through the manager. invoke copies the action with
 * create for the given completion and runs it at once, always returning Unit. The request runs
 * synchronously, and any failure propagates to the caller.
 */
package app.cloud;

import app.account.SharedTask;

import app.coroutine.SuspendContinuation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Two cases:
 *  - label == 0: approve - POST
 *    `/api/pelrilix/sync/v2/tasks/approve` with `task.id` +
 *    `task.revision`, then push the tasks.
 *  - else: cancel - POST `/api/pelrilix/sync/v2/tasks/cancel` with
 *    `task.id`, then push the tasks.
 */
public final class TaskDecisionAction extends SuspendContinuation
        implements Function2 {
    /**
     * 0 approves; any other value cancels, and create normalises it to 1.
     */
    public final int label;
    public final SyncManager client;
    /**
     * Task whose id, and for approval its revision, are sent in the request body.
     */
    public final SharedTask task;

    public TaskDecisionAction(SyncManager client, SharedTask task,
                              Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.client = client;
        this.task = task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int label = this.label;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation completion1 = (Continuation) completion;
        switch (label) {
            case 0: {
                TaskDecisionAction a = (TaskDecisionAction) create(completion1, scope1);
                Unit e1 = Unit.INSTANCE;
                a.invokeSuspend(e1);
                return e1;
            }
            default: {
                TaskDecisionAction a1 = (TaskDecisionAction) create(completion1, scope1);
                Unit e2 = Unit.INSTANCE;
                a1.invokeSuspend(e2);
                return e2;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies the client and task into a new action bound to the new completion.
        switch (this.label) {
            case 0:
                SharedTask approvedTask = this.task;
                return new TaskDecisionAction(this.client, approvedTask, completion, 0);
            default:
                SharedTask cancelledTask = this.task;
                return new TaskDecisionAction(this.client, cancelledTask, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int label = this.label;
            Unit e = Unit.INSTANCE;
            SharedTask task = this.task;
            SyncManager client = this.client;
            if (label == 0) {
                ResultKt.throwOnFailure($result);
                List syncFiles = SyncManager.SYNC_FILES;
                // approve: POST /api/pelrilix/sync/v2/tasks/approve
                JSONObject body = client.deviceBody()
                        .put("id", task.id)
                        .put("revision", task.revision);
                Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                // Approval sends the task's revision as well as its id, while cancellation sends
                // only the id.
                client.request("/api/pelrilix/sync/v2/tasks/approve", body);
                // pushTasks runs only after the request returns. If request throws, nothing is
                // pushed.
                client.pushTasks();
                return e;
            } else {
                ResultKt.throwOnFailure($result);
                List syncFiles = SyncManager.SYNC_FILES;
                JSONObject body = client.deviceBody().put("id", task.id);
                Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                // Same order as approval: the cancel request must succeed before tasks are pushed.
                client.request("/api/pelrilix/sync/v2/tasks/cancel", body);
                client.pushTasks();
                return e;
            }
        } catch (Throwable ex) {
            // Any throwable leaves unchanged through rethrow, checked ones included.
            throw rethrow(ex);
        }
    }

    /**
     * The generic cast erases the checked type, so any throwable passes out of a method declaring
     * none. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
