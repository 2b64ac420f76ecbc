/*
 * Supplier that asks the view model to launch a SyncActionSuspend with the action string "review"
 * for variant 0 and "allow" for any other variant. Both branches pass 5 as the last argument and
 * return Unit.
 */
package app.settings;

import app.backup.SettingsViewModel;
import app.backup.SyncActionSuspend;
import kotlin.Unit;
import r5.Supplier;

public final class ReviewAllowTask implements Supplier {
    public final int variant;
    public final SettingsViewModel viewModel;

    public ReviewAllowTask(SettingsViewModel settingsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel;
    }

    @Override // r5.Supplier
    public final Object get() {
        int variant = this.variant;
        Unit emptyResult = Unit.INSTANCE;
        SettingsViewModel viewModel = this.viewModel;
        // Any nonzero variant, not only 1, selects "allow".
        switch (variant) {
            case 0:
                viewModel.getClass();
                viewModel.launchTask(new SyncActionSuspend(viewModel, "review", null, 5));
                break;
            default:
                viewModel.getClass();
                viewModel.launchTask(new SyncActionSuspend(viewModel, "allow", null, 5));
                break;
        }
        return emptyResult;
    }
}
