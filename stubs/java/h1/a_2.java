// Stand-in for ComposedModifierKt.materializeModifier under an obfuscated name: the chain as it is (no composed elements).
package h1;

public final class a_2 {
    private a_2() {
    }

    /** materialize(modifier) with the composer: returns the modifier. */
    public static p_2 c(p_2 modifier, q0.e0_2 composer) {
        return modifier == null ? m_2.a : modifier;
    }
}
