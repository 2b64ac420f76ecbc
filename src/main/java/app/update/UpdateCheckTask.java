/*
 * Runs one update check as a coroutine body. If a download is already running, it returns and
 * leaves the state alone. Otherwise it publishes a checking state and fetches the remote version
 * info, then stores it on the manager. Finally it replaces uiState with an available, unsupported,
 * up-to-date or failed state. Availability depends on a version code above 16 and on the device
 * SDK meeting the info's minimum.
 */
package app.update;

import android.os.Build;

import util.KotlinUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import suspend.SuspendContinuation;

import kotlin.jvm.functions.Function2;

/**
 * Checks for an update and publishes every outcome to the helper's uiState; automatic (the check
 * at start) only changes which message texts appear.
 */
public final class UpdateCheckTask extends SuspendContinuation implements Function2<Object, Object, Object> {
    public final boolean automatic;
    public final UpdateManager manager;

    public UpdateCheckTask(UpdateManager manager, boolean automatic, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.automatic = automatic;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call of create builds a separate task that shares the same manager and automatic
        // flag.
        return new UpdateCheckTask(this.manager, this.automatic, continuation);
    }

    /**
     * Runs a fresh copy of the task at once; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        UpdateCheckTask task = (UpdateCheckTask) create((Continuation) obj2, scope);
        Unit emptyResult = Unit.INSTANCE;
        task.invokeSuspend(emptyResult);
        return emptyResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        boolean compatible;
        Unit emptyResult = Unit.INSTANCE;
        UpdateManager manager = this.manager;
        boolean automatic = this.automatic;
        // A failure passed in as the resume value is rethrown before any state changes.
        KotlinUtils.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = manager.uiState;
        if (((UpdateUiState) mutableStateFlow.getValue()).downloading) {
            return emptyResult;
        }
        // Mask 126 keeps downloading, progress, install readiness and permission from the old
        // state, ignoring the arguments. Only checking, which becomes true, and the message are
        // replaced.
        UpdateUiState checkingState = UpdateUiState.copy((UpdateUiState) mutableStateFlow.getValue(), false, 0, false, false, "正在检查更新…", 126);
        mutableStateFlow.updateState(null, checkingState);
        try {
            // Every exception from the fetch, including a bad HTTP status and failed name, hash or
            // size checks, ends in the catch below.
            UpdateInfo updateInfo = UpdateManager.fetchUpdateInfo(manager);
            String version = updateInfo.version;
            manager.info = updateInfo;
            // A version code of 17 counts as newer; 16 or below counts as current.
            boolean newer = updateInfo.versionCode > 16;
            if (updateInfo.minAndroid <= Build.VERSION.SDK_INT) {
                compatible = true;
            } else {
                compatible = false;
            }
            if (newer && compatible) {
                // Mask 61 leaves bit 2 clear, so available is true and the version and message
                // come from the arguments.
                UpdateUiState availableState = new UpdateUiState(61, version, "发现新版本 v" + version);
                mutableStateFlow.updateState(null, availableState);
                return emptyResult;
            } else if (newer) {
                // Mask 63 adds bit 2, so available is false even though a newer version exists.
                UpdateUiState unsupportedState = new UpdateUiState(63, version, "新版本需要 Android API " + updateInfo.minAndroid + " 或更高");
                mutableStateFlow.updateState(null, unsupportedState);
                return emptyResult;
            } else {
                if (automatic) {
                    message = "已是最新版本 v1.9.1";
                } else {
                    message = "当前已是最新版本 v1.9.1";
                }
                UpdateUiState latestState = new UpdateUiState(63, version, message);
                mutableStateFlow.updateState(null, latestState);
                return emptyResult;
            }
        } catch (Exception e) {
            // An automatic check shows a fixed retry hint. A manual check shows the exception
            // message, or a generic text when that message is null.
            if (automatic) {
                message = "自动检查暂时不可用，可稍后手动重试";
            } else {
                String errorMessage = e.getMessage();
                if (errorMessage == null) {
                    message = "检查更新失败";
                } else {
                    message = errorMessage;
                }
            }
            // Mask 127 sets bit 64, so the null version becomes the empty string and passes the
            // non-null check; bit 2 makes available false.
            UpdateUiState failedState = new UpdateUiState(127, null, message);
            mutableStateFlow.updateState(null, failedState);
            return emptyResult;
        }
    }
}
