package app.settings;

import app.backup.SettingsViewModel;
import app.memory.MemoryFileInfo;
import n0.g1_2;

/** Trailing content of a memory-file row: "查看" opens the file's name and text in the editor states. */
public final class MemoryFileViewButton implements r5.e_2 {
    public final MemoryFileInfo entry;
    public final SettingsViewModel viewModel;
    public final q0.u0_2 nameState;
    public final q0.u0_2 contentState;

    public MemoryFileViewButton(MemoryFileInfo entry, SettingsViewModel viewModel, q0.u0_2 nameState, q0.u0_2 contentState) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.contentState = contentState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q0.Composer composer = (q0.Composer) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // This uses | rather than || so both checks always run. Only entry and viewModel
            // rebuild the handler; a new name or content state keeps the old one.
            boolean invalid = composer.h(this.entry) | composer.h(this.viewModel);
            Object onOpen = composer.L();
            if (invalid || onOpen == q0.ComposerCompanion.Empty) {
                onOpen = new MultiActionTask(this.entry, this.viewModel, this.nameState, this.contentState);
                composer.g0(onOpen);
            }
            // viewLabel is shared, so every memory-file row shows the same button text.
            g1_2.d(onOpen, null, false, null, null, null, ComposableLambdas.viewLabel, composer, 805306368, 510);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
