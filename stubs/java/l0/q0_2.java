// Stand-in for Compose foundation TextFieldPreparedSelection under an obfuscated name: shape only.
package l0;

public class q0_2 {
    /** The text being edited (its String is `g.e`). */
    public Text g;
    /** The selection, packed (start high 32 bits, end low 32 bits). */
    public long f;

    /** Line end offset, or null. */
    public Integer b() {
        // Always null here; the library computes these offsets.
        return null;
    }

    /** Line start offset, or null. */
    public Integer c() {
        return null;
    }

    /** Next word offset, or null. */
    public Integer d() {
        return null;
    }

    /** Previous word offset, or null. */
    public Integer e() {
        return null;
    }

    /** The text holder. */
    public static class Text {
        public String e;
    }
}
