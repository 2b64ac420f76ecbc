// Stand-in for ComposedModifierKt.materialize under an invented alias name: forwards to h1.a_2.c.
package h1;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static Modifier materialize(Modifier modifier, q0.e0_2 composer) {
        return (Modifier) a_2.c(modifier, composer);
    }
}
