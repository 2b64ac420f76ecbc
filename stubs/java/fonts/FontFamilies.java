// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under an invented alias name.
package fonts;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static final w2.p_2 MONOSPACE = w2.p_2.MONOSPACE;
}
