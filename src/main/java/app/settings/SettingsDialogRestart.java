package app.settings;

import app.backup.SettingsViewModel;
import kotlin.Unit;
import q0.ComposeHelper;
import q0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.update2.UpdateUiState;

/**
 * Restart lambda that re-invokes SettingsDialog with the same captured arguments.
 */
public final class SettingsDialogRestart implements Function2 {
    public final String embeddingBase;
    public final Function1 content;
    public final Function0 onClose;
    public final int height;
    public final boolean verbose;
    public final UpdateUiState repository;
    public final SettingsViewModel viewModel;
    public final boolean localEnabled;
    public final Function0 onValidate;
    public final String embeddingModel;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final boolean cloudEnabled;
    public final Function0 onReset;
    public final int width;

    public SettingsDialogRestart(
        SettingsViewModel viewModel,
        String embeddingBase,
        String embeddingModel,
        boolean cloudEnabled,
        boolean localEnabled,
        boolean verbose,
        UpdateUiState service,
        Function0 onSave,
        Function0 onCancel,
        Function0 onReset,
        Function0 onValidate,
        Function1 content,
        Function0 onClose,
        int width,
        int height) {
        this.viewModel = viewModel;
        this.embeddingBase = embeddingBase;
        this.embeddingModel = embeddingModel;
        this.cloudEnabled = cloudEnabled;
        this.localEnabled = localEnabled;
        this.verbose = verbose;
        this.repository = service;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onValidate = onValidate;
        this.content = content;
        this.onClose = onClose;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        var composer = (Composer) p1;
        // width serves as the packed changed flags; OR-ing in 1 forces the re-invoked call to
        // execute instead of skipping.
        int res = ComposeHelper.updateChangedFlags(width | 1);
        // height is the second flag word and is passed through without forcing.
        var unchangedRes = ComposeHelper.updateChangedFlags(height);
        MemoryScreensKt.SettingsDialog(
            viewModel,
            embeddingBase,
            embeddingModel,
            cloudEnabled,
            localEnabled,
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
