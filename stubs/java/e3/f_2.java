// Stand-in for androidx.compose.ui.unit.Dp (box) under an obfuscated name: shape only.
package e3;

public class f_2 {
    public final float d;

    public f_2(float value) {
        this.d = value;
    }
}
