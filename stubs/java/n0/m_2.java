// Stand-in for Compose material3 ButtonDefaults (ContentPadding, buttonColors) under an obfuscated name.
package n0;

public final class m_2 {
    public static final t.n0_2 a = new layout.PaddingSet(24f, 8f, 24f, 8f);

    private m_2() {
    }

    /** buttonColors(containerColor, contentColor) with its $default mask (bit 0 container, bit 1 content). */
    public static l_2 a(long containerColor, long contentColor, q0.e0_2 composer, int mask) {
        // Defaulted colours stay unspecified, while Compose takes them from the theme.
        return new l_2((mask & 1) != 0 ? 16L : containerColor, (mask & 2) != 0 ? 16L : contentColor);
    }
}
