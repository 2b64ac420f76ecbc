// Stand-in for androidx.compose.ui.geometry.Offset (box) under an obfuscated name: shape only.
package n1;

public class a_2 {
    public final long a_3;

    public a_2(long packed) {
        this.a_3 = packed;
    }
}
