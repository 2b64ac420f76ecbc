// Stand-in for androidx.compose.ui.text.EmojiSupportMatch under an obfuscated name: shape only.
package s2;

public class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
