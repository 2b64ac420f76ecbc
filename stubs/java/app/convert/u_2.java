// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle under an obfuscated name: shape only.
package app.convert;

public class u_2 {
    public static final u_2 c = new u_2(0, false);

    public final boolean a;
    public final int b;

    public u_2(int emojiSupportMatch, boolean includeFontPadding) {
        this.b = emojiSupportMatch;
        this.a = includeFontPadding;
    }
}
