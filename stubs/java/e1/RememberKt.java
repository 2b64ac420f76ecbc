// Stand-in for Compose RememberSaveableKt and Saver(save, restore) under an invented name: rememberSaveable acts as remember(inputs) { init() }.
package e1;

public final class RememberKt {
    private RememberKt() {
    }

    /** Saver(save, restore): the app's merged ConfigHelper plays Saver with these two functions. */
    public static app.coroutine.ConfigHelper createStore(Object save, Object restore) {
        return new app.coroutine.ConfigHelper(0, save, restore);
    }

    /** rememberSaveable(inputs, saver, init): remembered while the inputs stay equal (no state registry). */
    public static Object rememberSaveable(Object[] inputs, app.coroutine.ConfigHelper saver, r5.Supplier init, q0.e0_2 c, int changed) {
        c.W(205);
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= c.f(input);
        }
        Object v = c.L();
        if (invalid || v == q0.ComposerCompanion.Empty) {
            v = init.get();
            c.g0(v);
        }
        c.p(false);
        return v;
    }
}
