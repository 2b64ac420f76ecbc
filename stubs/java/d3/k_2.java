// Stand-in for androidx.compose.ui.text.style.TextAlign under an obfuscated name: shape only.
package d3;

public class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
