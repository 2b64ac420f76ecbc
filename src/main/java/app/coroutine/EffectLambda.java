/*
 * Packages four composable callbacks as one two-argument function object. Each constructor fixes a
 * kind from 0 to 3 together with one captured object and an enabled flag, and invoke casts the
 * captured object for that kind. Kinds 0 and 3 hand the flag to a render helper, kind 1 shows a
 * sync button bound to the view model's syncNow, and kind 2 shows a themed switch; every branch
 * returns Unit.
 */
package app.coroutine;

public final class EffectLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object captured;
    public final boolean enabled;

    public EffectLambda(textstate.PetState state, boolean enabled, int tag) {
        this.kind = 0;
        this.captured = state;
        this.enabled = enabled;
    }

    public EffectLambda(app.backup.SettingsViewModel viewModel, boolean enabled) {
        this.kind = 1;
        this.captured = viewModel;
        this.enabled = enabled;
    }

    public EffectLambda(kotlin.jvm.functions.Function1 f, boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
        this.captured = f;
    }

    public EffectLambda(boolean enabled, kotlin.jvm.functions.Function0 f, int tag) {
        this.kind = 3;
        this.enabled = enabled;
        this.captured = f;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                IntUtils.applyState((textstate.PetState) this.captured, this.enabled, (runtime.CompositionHandle) arg1, runtime.FlowUtils.changedFlags(1));
                break;
            case 1:
                app.backup.SettingsViewModel vm = (app.backup.SettingsViewModel) this.captured;
                int $changed = (Integer) arg2;
                if (!((runtime.CompositionHandle) arg1).shouldRun(($changed & 1), (($changed & 3) != 2))) {
                    ((runtime.CompositionHandle) arg1).skipGroup();
                } else {
                    boolean vmChanged = ((runtime.CompositionHandle) arg1).hasChanged(vm);
                    Object fn = ((runtime.CompositionHandle) arg1).rememberedValue();
                    // The syncNow reference is rebuilt only when the view model changed or nothing
                    // was remembered yet, so recompositions keep the same callback.
                    if (vmChanged || fn == runtime.ComposerEmpty.MARKER) {
                        MethodReference ref = new MethodReference(0, vm, app.backup.SettingsViewModel.class, "syncNow", "syncNow()V", 0, 0, 14);
                        ((runtime.CompositionHandle) arg1).remember(ref);
                        fn = ref;
                    }
                    // Receives the inverse of enabled as its third argument.
                    material.Surfaces.show((kotlin.jvm.functions.Function0) fn, null, !this.enabled, null, null, null, app.settings.VoiceUiComponents.syncNowLabel, (runtime.CompositionHandle) arg1, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.captured;
                int $changed2 = (Integer) arg2;
                if (!((runtime.CompositionHandle) arg1).shouldRun(($changed2 & 1), (($changed2 & 3) != 2))) {
                    ((runtime.CompositionHandle) arg1).skipGroup();
                } else {
                    // The switch colours are resolved through the composition handle from a fixed
                    // colour value and the screen's accent.
                    material.ButtonPalette theme = material.Surfaces.colors(graphics.RectConverter.colorOf(4280555325L), app.settings.MemoryScreensKt.accent, (runtime.CompositionHandle) arg1);
                    // enabled is passed as the switch's first argument, with onChange passed
                    // straight through.
                    material.Switches.render(this.enabled, onChange, null, false, theme, (runtime.CompositionHandle) arg1, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.captured;
                app.settings.MemoryScreensKt.PetStatusRow(this.enabled, onConfirm, (runtime.CompositionHandle) arg1, runtime.FlowUtils.changedFlags(49));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
