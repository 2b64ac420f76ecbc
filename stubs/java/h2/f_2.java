// Stand-in for ComposeUiNode.Companion's statics under an obfuscated name: the node constructor and setters.
package h2;

public final class f_2 {
    private f_2() {
    }

    /** Constructor. */
    public static final a0_2 b = new a0_2();
    /** SetModifier. */
    public static final e_2 c = new e_2(e_2.MODIFIER);
    /** SetResolvedCompositionLocals. */
    public static final e_2 d = new e_2(e_2.LOCALS);
    /** SetMeasurePolicy. */
    public static final e_2 e = new e_2(e_2.MEASURE_POLICY);
    /** SetCompositeKeyHash. */
    public static final e_2 f = new e_2(e_2.KEY_HASH);
    /** The value-less node block. */
    public static final d_2 g = new d_2();
    /** SetDensity (older spelling): ignored. */
    public static final e_2 h = new e_2(e_2.DENSITY);
}
