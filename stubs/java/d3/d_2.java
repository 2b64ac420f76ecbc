// Stand-in for androidx.compose.ui.text.style.Hyphens under an obfuscated name: shape only.
package d3;

public class d_2 {
    public final int a;

    public d_2(int value) {
        this.a = value;
    }
}
