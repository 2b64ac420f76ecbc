// Stand-in for androidx.compose.ui.Modifier.Companion under an obfuscated name: the empty modifier.
package h1;

public final class m_2 implements ModifierCompanion {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public p_2 c(p_2 other) {
        return other == null ? this : other;
    }

    @Override
    public boolean equals(Object o) {
        // Compose's companion object uses identity equality.
        return o instanceof ui.EmptyModifier;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
