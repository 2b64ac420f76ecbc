// Stand-in for androidx.compose.ui.text.style.LineBreak under an obfuscated name: shape only.
package d3;

public class e_2 {
    public final int a;

    public e_2(int value) {
        this.a = value;
    }
}
