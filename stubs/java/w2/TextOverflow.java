// Stand-in for two androidx.compose.ui.text.font.FontWeight constants under a misleading invented name (they sit in Text's fontWeight slot).
package w2;

public final class TextOverflow {
    private TextOverflow() {
    }

    public static final FontWeight Clip = FontWeight.SemiBold;
    public static final FontWeight Ellipsis = FontWeight.SemiBold;
}
