/*
 * Deletes or undeletes one backup by id through the manager's backup client, choosing undelete
 * when restore is set. invoke copies the action through create and runs it at once, returning
 * Unit. The API reply is discarded, so failure shows up only as an exception.
 */
package app.cloud;

import app.backup.BackupClient;

import app.coroutine.ApiClient;

import app.coroutine.SuspendContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Deletes a backup, or undeletes it when `restore` is set.
 */
public final class TrashAction extends SuspendContinuation implements Function2 {

    /**
     * true sends undelete and false sends delete; both requests carry only the id.
     */
    public final boolean restore;
    public final SyncManager client;
    public final String id;

    public TrashAction(boolean restore, SyncManager client, String id, Continuation completion) {
        super(2, completion);
        this.restore = restore;
        this.client = client;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        TrashAction c = (TrashAction) create((Continuation) p2, scope);
        Unit u = Unit.INSTANCE;
        c.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TrashAction(this.restore, this.client, this.id, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            if (restore) {
                BackupClient backupWorker = this.client.backupClient;
                backupWorker.getClass();
                // A null id throws here, before the API is called.
                Intrinsics.checkNotNullParameter(id, "id");
                ApiClient api = backupWorker.api;
                JSONObject req = new JSONObject().put("id", id);
                Intrinsics.checkNotNullExpressionValue(req, "put(...)");
                api.call("undelete", req);
            } else {
                BackupClient backupWorker = this.client.backupClient;
                backupWorker.getClass();
                // Same null check as the restore branch; the delete call is reached only with a
                // non-null id.
                Intrinsics.checkNotNullParameter(id, "id");
                ApiClient api = backupWorker.api;
                JSONObject req = new JSONObject().put("id", id);
                Intrinsics.checkNotNullExpressionValue(req, "put(...)");
                api.call("delete", req);
            }
            // Returns Unit whichever call ran, without examining the API's reply.
            return Unit.INSTANCE;
        } catch (Throwable ex) {
            // Exceptions from the API call pass out unchanged through rethrow.
            throw rethrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
