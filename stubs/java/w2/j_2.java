// Stand-in for androidx.compose.ui.text.font.FontSynthesis under an obfuscated name: shape only.
package w2;

public class j_2 {
    public final int value;

    public j_2(int value) {
        this.value = value;
    }
}
