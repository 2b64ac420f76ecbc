// Stand-in for Compose foundation RowScopeInstance under an obfuscated name: the button content receiver.
package t;

public class t0_2 implements ButtonScope {
    public static final t0_2 INSTANCE = new t0_2();

    /** Modifier.weight(1f). */
    public static h1.p_2 a() {
        return new i0_2(1f, true);
    }
}
