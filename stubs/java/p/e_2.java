// Stand-in for Compose foundation ContextMenuSpec under an obfuscated name: shape only.
package p;

public final class e_2 {
    /** Divider height and vertical padding in dp. */
    public static final float k = 1f;
    public static final float l = 8f;

    private e_2() {
    }
}
