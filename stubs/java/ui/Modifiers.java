// Stand-in for ComposedModifierKt.materialize under an invented alias name: forwards to h1.a_2.c.
package ui;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(UiModifier modifier, q0.e0_2 composer) {
        return (UiModifier) h1.a_2.c(modifier, composer);
    }
}
