/*
 * Coroutine body that SyncManager runs in one of two modes, chosen by variant. invoke builds a
 * fresh instance through create and runs it at once with Unit. Sign-out first tries a server
 * logout, but only while signed in. It then wipes stored credentials and cursors in one
 * preferences commit, and after that resets the cloud, backups, devices, tasks, events and sync
 * state flows. The sync mode turns a syncOnce failure into a value inside ResultHolder.
 */
package app.cloud;

import android.content.SharedPreferences;

import app.account.AccountSettings;
import app.account.CloudUiState;
import app.account.SyncUiState;
import app.coroutine.ConfigHelper;
import app.result.ResultHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * Variant 0 signs out of the sync account and clears local sync state;
 * variant 1 runs a sync pass and returns its outcome.
 */
public final class SignOutOrSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * 0 selects sign-out and any other value selects the sync pass. invoke, create and
     * invokeSuspend all branch on it.
     */
    public final int variant;
    public final SyncManager this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    // Sign-out's invokeSuspend never suspends and either returns Unit or throws,
                    // so its return value can be dropped and Unit returned directly.
                    SignOutOrSyncCoroutine logout = (SignOutOrSyncCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    logout.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((SignOutOrSyncCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public SignOutOrSyncCoroutine(SyncManager syncManager, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = syncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    // create passes variant and SyncManager on to the new instance and stores the
                    // scope argument in L$0.
                    SignOutOrSyncCoroutine logout2 = new SignOutOrSyncCoroutine(this.this$0, continuation, 0);
                    logout2.L$0 = obj;
                    return logout2;
                }
            default:
                {
                    SignOutOrSyncCoroutine syncPass = new SignOutOrSyncCoroutine(this.this$0, continuation, 1);
                    syncPass.L$0 = obj;
                    return syncPass;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                {
                    // A failed resume value is thrown here, before any account state is touched.
                    ResultKt.throwOnFailure(obj);
                    SyncManager syncManager = this.this$0;
                    boolean signedIn = syncManager.isSignedIn();
                    AccountSettings account = syncManager.config;
                    if (signedIn) {
                        // the server-side logout is best effort; local state is cleared regardless
                        try {
                            // deviceBody is built inside the try, so its failures are swallowed
                            // along with request's. The failure value from createFailure is
                            // discarded.
                            JSONObject body = syncManager.deviceBody();
                            syncManager.request("/api/pelrilix/sync/logout", body);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                    // All resets go into one editor so that commit writes them together: username
                    // and device id are removed, memory_owner is blanked and event_cursor goes
                    // back to 0.
                    SharedPreferences.Editor editor = account.prefs.edit().remove("sync_username").remove("sync_device_id")
                            .putString("memory_owner", "").putLong("event_cursor", 0L);
                    ConfigHelper secureStore = account.prefsStore;
                    // The tokens are overwritten with empty strings through putSecure on the same
                    // editor rather than removed.
                    secureStore.putSecure(editor, "sync_jwt", "");
                    secureStore.putSecure(editor, "sync_device_token", "");
                    // commit writes synchronously and returns false if the write fails. Throwing
                    // here happens before any state flow is changed, so the UI never shows a
                    // sign-out that was not saved.
                    if (!editor.commit()) {
                        throw new IllegalStateException("无法清除同步账号");
                    }
                    MutableStateFlow cloudState = syncManager.cloudState;
                    cloudState.setValue(new CloudUiState());
                    // One shared EmptyList instance is assigned to each of the list flows below.
                    EmptyList empty = EmptyList.INSTANCE;
                    MutableStateFlow backupsState = syncManager.backupsState;
                    backupsState.setValue(empty);
                    MutableStateFlow devicesState = syncManager.devicesState;
                    devicesState.setValue(empty);
                    MutableStateFlow tasksState = syncManager.tasksState;
                    tasksState.setValue(empty);
                    // resetLocalState runs after the tasks flow is cleared and before the events
                    // flow is cleared. If it throws, the events and sync state keep their old
                    // values.
                    syncManager.resetLocalState();
                    MutableStateFlow eventsState = syncManager.eventsState;
                    eventsState.setValue(empty);
                    MutableStateFlow syncState = syncManager.syncState;
                    // 1003 is the mask of parameters left at their defaults
                    SyncUiState signedOut = new SyncUiState(false, null,
                            account.getDeviceName(),
                            "已退出同步账号", 0L, 1003);
                    // The sync state is set last, once the other resets have finished.
                    syncState.setValue(signedOut);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    SyncManager syncManager = this.this$0;
                    Object outcome;
                    // Any Throwable from syncOnce becomes a failure value. The caller therefore
                    // receives a ResultHolder holding either Unit or that failure, not a thrown
                    // exception.
                    try {
                        syncManager.syncOnce();
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                    return new ResultHolder(outcome);
                }
        }
    }
}
