package app.settings;

import app.backup.InitCoroutine;
import app.backup.SettingsViewModel;
import e5.EmptyResult;
import r5.Supplier;
import s5.Intrinsics;

/**
 * Hands the session id and the enabled flag to an InitCoroutine; the id must not be null.
 */
public final class ForgetSessionTask implements Supplier {
    public final SettingsViewModel viewModel;
    public final String sessionId;
    public final boolean enabled;

    public ForgetSessionTask(SettingsViewModel settingsViewModel, String str, boolean enabled) {
        this.viewModel = settingsViewModel;
        this.sessionId = str;
        this.enabled = enabled;
    }

    @Override // r5.Supplier
    public final Object get() {
        String item = this.sessionId;
        Intrinsics.checkNotNull(item);
        SettingsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.launchTask(new InitCoroutine(viewModel, item, this.enabled, null));
        return EmptyResult.INSTANCE;
    }
}
