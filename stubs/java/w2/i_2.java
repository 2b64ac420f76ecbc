// Stand-in for androidx.compose.ui.text.font.FontStyle under an obfuscated name: shape only.
package w2;

public class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
