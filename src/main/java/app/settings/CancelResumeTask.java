/*
 * Supplier that starts a LoginCoroutine in the settings view model's scope for a stored session
 * id. It sends the action string "cancel" when variant is 0 and "resume" for any other variant.
 * Each call checks that the id is non-null, so a null id throws before any coroutine is launched.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;
import app.backup.LoginCoroutine;
import app.backup.SettingsViewModel;
import c6.CoroutineRunner;
import kotlin.Unit;
import r5.Supplier;
import kotlin.jvm.internal.Intrinsics;

public final class CancelResumeTask implements Supplier {
    public final int variant;
    public final SettingsViewModel viewModel;
    public final String sessionId;

    public CancelResumeTask(SettingsViewModel settingsViewModel, String str, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
        this.sessionId = str;
    }

    @Override // r5.Supplier
    public final Object get() {
        int variant = this.variant;
        Unit emptyResult = Unit.INSTANCE;
        String item = this.sessionId;
        SettingsViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // The id is checked when get runs, not in the constructor, so a task built with a
                // null id fails only when it is invoked.
                Intrinsics.checkNotNull(item);
                viewModel.getClass();
                CoroutineRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoginCoroutine(viewModel, item, "cancel", null, 0), 3);
                break;
            default:
                Intrinsics.checkNotNull(item);
                viewModel.getClass();
                CoroutineRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoginCoroutine(viewModel, item, "resume", null, 0), 3);
                break;
        }
        return emptyResult;
    }
}
