/*
 * Draws one line of text, the stored text in the MemoryScreensKt.secondaryText colour, via i2_2.b
 * when invoked with a composer and changed flags. Every variant makes the same call, and the
 * result is always kotlin.Unit.INSTANCE.
 */
package app.settings;

import n0.i2_2;

public final class FieldHintText implements r5.e_2 {
    public final int variant;
    public final String text;

    public FieldHintText(String text, int i) {
        this.variant = i;
        this.text = text;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Object emptyResult = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                q0.Composer composer = (q0.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // O receives the low bit of the flags and whether their two low bits differ from
                // 2. For example, changedArg 2 gives (2 & 3) == 2 and passes false, while 0, 1 or
                // 3 pass true. When O returns false, R runs instead of the text call.
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                    break;
                } else {
                    i2_2.b(this.text, null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    break;
                }
            default:
                q0.Composer composer2 = (q0.Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (!composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.R();
                    break;
                } else {
                    i2_2.b(this.text, null, MemoryScreensKt.secondaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262138);
                    break;
                }
        }
        return emptyResult;
    }
}
