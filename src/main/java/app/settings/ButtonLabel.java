package app.settings;

import n0.i2_2;

/** Button content that shows one fixed label in the button's content colour. */
public final class ButtonLabel implements r5.f_2 {
    /**
     * The label is fixed at construction; a different text needs a new instance.
     */
    public final String text;

    public ButtonLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object c(Object scope, Object obj, Object obj2) {
        q0.Composer composer = (q0.Composer) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            i2_2.b(this.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
