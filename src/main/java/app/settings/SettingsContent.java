package app.settings;

import app.backup.SettingsViewModel;

/** Trailing content of the "语音播报" settings row: a switch bound to the voice-reply setting. */
public final class SettingsContent implements r5.e_2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final q0.u0_2 enabledState;

    public SettingsContent(int kind, SettingsViewModel viewModel, q0.u0_2 enabledState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q0.Composer composer = (q0.Composer) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Only viewModel rebuilds the handler, so a new enabledState instance is not picked up
            // while viewModel stays the same.
            boolean invalid = composer.h(this.viewModel);
            Object onChange = composer.L();
            if (invalid || onChange == q0.ComposerCompanion.Empty) {
                onChange = new SwitchOrSaveAction(this.viewModel, this.enabledState, 0);
                composer.g0(onChange);
            }
            // Boolean.TRUE.equals reads a null or non-Boolean value as off instead of throwing.
            material.Switches.render(Boolean.TRUE.equals(this.enabledState.getValue()), onChange, null, true, null, composer, 0);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
