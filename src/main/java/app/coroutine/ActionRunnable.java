/*
 * Runs one of eleven teardown steps, chosen by kind at construction, against target cast to the
 * type that kind expects. Kinds 0 to 9 each pick a specific target type, and any other value marks
 * a DisposableEntry as disposed. The steps include releasing a selection, unregistering a result
 * launcher, dismissing a text action mode, closing a read session and removing a popup window.
 * None of them returns a value.
 */
package app.coroutine;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import java.util.LinkedHashMap;

import androidx.lifecycle.LifecycleBridge;
import app.compat.TextActionModeHost;
import app.companion.LauncherHolder;
import app.gesture.TrackedController;
import app.job.CancelFlag;
import app.menu.ActionCallback;
import app.read.ReadSession;
import app.read.ReaderHolder;
import app.registry.Callback;
import app.registry.ResultRegistry;
import app.result.RegisteredLauncher;
import app.result.ResultData;
import app.selection.SelectionController;
import app.state.Action;
import app.view.ViewHost;
import app.window.ParcelableReader;
import app.window.PopupView;
import app.window.WindowDialog;
import app.work.DisposableEntry;
import app.work.JobHolder;
import app.work.RequestSlot;

public final class ActionRunnable implements Action {
    /**
     * Selects the branch in run. 0 through 9 pick a specific target type; any other value,
     * including negatives, reaches the default.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind expects. A target of another type fails with
     * ClassCastException when run is called, not at construction.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SelectionController) target).release();
                return;
            case 1:
                {
                    // A null launcher means registration never happened, so this path throws
                    // IllegalStateException before touching the registry.
                    RegisteredLauncher launcher = ((LauncherHolder) target).launcher;
                    if (launcher == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    ResultRegistry registry = launcher.registry;
                    String key = launcher.key;
                    Bundle pendingResults = registry.pendingResults;
                    LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                    // The request-code mapping is kept while the key is still in launchedKeys, so
                    // a result for an in-flight launch can still be matched to its key. Only idle
                    // keys lose both directions of the mapping.
                    if (!registry.launchedKeys.contains(key)) {
                        Integer requestCode = (Integer) registry.requestCodes.remove(key);
                        if (requestCode != null) {
                            registry.requestKeys.remove(requestCode);
                        }
                    }
                    // The callback is removed whether or not a launch is in flight, so a result
                    // arriving later for this key finds no callback.
                    registry.callbacks.remove(key);
                    // Results already parsed but never delivered are discarded with a warning
                    // rather than kept for a later registration under the same key.
                    if (parsedPendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + parsedPendingResults.get(key));
                        parsedPendingResults.remove(key);
                    }
                    if (pendingResults.containsKey(key)) {
                        Object result;
                        // On API 34 and above the read goes through ParcelableReader. Below it,
                        // getParcelable is used and anything that is not a ResultData is replaced
                        // by null, so the warning prints null instead of failing on the cast.
                        if (Build.VERSION.SDK_INT >= 34) {
                            result = ParcelableReader.read(key, pendingResults);
                        } else {
                            Class<ResultData> type = ResultData.class;
                            result = pendingResults.getParcelable(key);
                            if (!type.isInstance(result)) {
                                result = null;
                            }
                        }
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + (ResultData) result);
                        // Removing the entry from the bundle stops the raw result from outliving
                        // the key.
                        pendingResults.remove(key);
                    }
                    if (registry.resultCallbacks.get(key) != null) {
                        throw new ClassCastException();
                    }
                    return;
                }
            case 2:
                {
                    TextActionModeHost host = (TextActionModeHost) target;
                    ActionCallback callback = host.callback;
                    // onDismiss is invoked before reset is called on the callback; a null
                    // onDismiss skips this step.
                    Callback onDismiss = callback.onDismiss;
                    if (onDismiss != null) {
                        onDismiss.run();
                    }
                    callback.reset();
                    ActionMode actionMode = host.actionMode;
                    // finish is only called when a mode exists. The field is cleared afterwards
                    // either way, so a second run finds no mode to finish.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    host.actionMode = null;
                    return;
                }
            case 3:
                {
                    ReadSession session = (ReadSession) ((ReaderHolder) target).current.getValue();
                    // A null session is skipped, so running this kind with no open session does
                    // nothing.
                    if (session != null) {
                        session.close();
                    }
                    return;
                }
            case 4:
                {
                    ((ViewHost) target).listener.detach();
                    return;
                }
            case 5:
                {
                    WindowDialog dialog = (WindowDialog) target;
                    // The dialog is dismissed first; its content is disposed only afterwards.
                    dialog.dismiss();
                    dialog.content.dispose();
                    return;
                }
            case 6:
                {
                    PopupView popup = (PopupView) target;
                    // The composition is disposed and the lifecycle owner cleared before the view
                    // is detached. removeViewImmediate takes the view out of the window manager
                    // synchronously rather than on a later pass.
                    popup.disposeComposition();
                    LifecycleBridge.setOwner(popup, null);
                    popup.windowManager.removeViewImmediate(popup);
                    return;
                }
            case 7:
                {
                    TrackedController controller = (TrackedController) target;
                    controller.stop();
                    return;
                }
            case 8:
                ((RequestSlot) target).pending = null;
                return;
            case 9:
                {
                    JobHolder holder = (JobHolder) target;
                    CancelFlag token = holder.token;
                    if (token != null) {
                        // Clearing active on the token lets any other holder of the same
                        // CancelFlag see the cancellation. The holder then drops its reference, so
                        // a later run finds null and changes nothing.
                        token.active = false;
                    }
                    holder.token = null;
                    return;
                }
            default:
                ((DisposableEntry) target).disposed = true;
                return;
        }
    }
}
