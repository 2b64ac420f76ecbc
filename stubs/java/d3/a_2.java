// Stand-in for androidx.compose.ui.text.style.BaselineShift under an obfuscated name: shape only.
package d3;

public class a_2 {
    public final float a;

    public a_2(float value) {
        this.a = value;
    }
}
