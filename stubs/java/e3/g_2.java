// Stand-in for androidx.compose.ui.unit.DpOffset (box) under an obfuscated name: shape only.
package e3;

public class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }
}
