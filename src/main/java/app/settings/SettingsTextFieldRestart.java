/*
 * Calls MemoryScreensKt.SettingsTextField again with the captured text, change callback, label,
 * password flag, flags and mask, using the composer passed to f, and returns Unit.
 */
package app.settings;

public final class SettingsTextFieldRestart implements r5.e_2 {
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean isPassword;
    public final int flags;
    public final String label;
    public final int mask;
    public final String text;

    public SettingsTextFieldRestart(String text, kotlin.jvm.functions.Function1 onValueChange, String label, boolean isPassword, int flags, int mask) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.label = label;
        this.isPassword = isPassword;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        q0.Composer composer = (q0.Composer) composerArg;
        ((Integer) changedArg).getClass();
        Object emptyResult = kotlin.Unit.INSTANCE;
        // flags | 1 sets the lowest bit before q0.p_2.x. For example, 384 becomes 385 and 385
        // stays 385.
        MemoryScreensKt.SettingsTextField(this.text, this.onValueChange, this.label, this.isPassword, composer, q0.p_2.x(this.flags | 1), this.mask);
        return emptyResult;
    }
}
