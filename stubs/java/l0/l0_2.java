// Stand-in for Compose foundation SelectionMagnifierKt under an obfuscated name: shape only.
package l0;

public final class l0_2 {
    /** UnspecifiedAnimationVector2D. */
    public static final m.m_2 a = new m.m_2(Float.NaN, Float.NaN);

    private l0_2() {
    }
}
