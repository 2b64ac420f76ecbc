/*
 * Captures each argument of one SettingsDialog call so the composer can run the call again with
 * identical inputs. invoke supplies the composer it receives plus two recomputed flag words and
 * forwards the stored values in SettingsDialog's parameter order.
 */
package app.settings;

import app.backup.SettingsViewModel;
import kotlin.Unit;
import q0.ComposeHelper;
import q0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.update.UpdateUiState;

/**
 * Restart lambda that re-invokes SettingsDialog with the same captured arguments.
 */
public final class SettingsDialogRestart implements Function2 {
    public final String syncUsername;
    public final Function1 content;
    public final Function0 onClose;
    public final int changed1;
    public final boolean verbose;
    /**
     * Receives the constructor's service argument and is forwarded in the seventh position.
     */
    public final UpdateUiState repository;
    public final SettingsViewModel viewModel;
    public final boolean syncing;
    public final Function0 onValidate;
    public final String syncStatus;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final boolean signedIn;
    public final Function0 onReset;
    public final int changed;

    public SettingsDialogRestart(
        SettingsViewModel viewModel,
        String syncUsername,
        String syncStatus,
        boolean signedIn,
        boolean syncing,
        boolean verbose,
        UpdateUiState service,
        Function0 onSave,
        Function0 onCancel,
        Function0 onReset,
        Function0 onValidate,
        Function1 content,
        Function0 onClose,
        int changed,
        int changed1) {
        // The constructor's parameter order differs from the field declaration order; only the
        // argument order here and in invoke matters.
        this.viewModel = viewModel;
        this.syncUsername = syncUsername;
        this.syncStatus = syncStatus;
        this.signedIn = signedIn;
        this.syncing = syncing;
        this.verbose = verbose;
        this.repository = service;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onValidate = onValidate;
        this.content = content;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is not read; only the composer from the restart call is used.
        var composer = (Composer) p1;
        // changed holds the packed changed flags; OR-ing in 1 forces the re-invoked call to
        // execute instead of skipping.
        int res = ComposeHelper.updateChangedFlags(changed | 1);
        // changed1 is the second flag word and is passed through without forcing.
        var unchangedRes = ComposeHelper.updateChangedFlags(changed1);
        // The thirteen captured values come first in SettingsDialog's order, then the composer and
        // the two flag words; same-typed Function0 slots would swap silently if reordered.
        MemoryScreensKt.SettingsDialog(
            viewModel,
            syncUsername,
            syncStatus,
            signedIn,
            syncing,
            verbose,
            repository,
            onSave,
            onCancel,
            onReset,
            onValidate,
            content,
            onClose,
            composer,
            res,
            unchangedRes
        );
        return Unit.INSTANCE;
    }
}
