package app.settings;

import app.backup.InitCoroutine;
import app.backup.SettingsViewModel;
import e5.EmptyResult;
import r5.Supplier;
import s5.Intrinsics;

/**
 * Hands the backup id and the deleted flag to an InitCoroutine; the id must not be null.
 */
public final class DeleteRestoreBackupTask implements Supplier {
    public final SettingsViewModel viewModel;
    public final String backupId;
    public final boolean deleted;

    public DeleteRestoreBackupTask(SettingsViewModel settingsViewModel, String str, boolean deleted) {
        this.viewModel = settingsViewModel;
        this.backupId = str;
        this.deleted = deleted;
    }

    @Override // r5.Supplier
    public final Object get() {
        String item = this.backupId;
        Intrinsics.checkNotNull(item);
        SettingsViewModel viewModel = this.viewModel;
        // getClass() throws on a null view model before any task is launched.
        viewModel.getClass();
        // The deleted flag is passed through as given; this class does not branch on it.
        viewModel.launchTask(new InitCoroutine(viewModel, item, this.deleted, null));
        return EmptyResult.INSTANCE;
    }
}
