// Stand-in for androidx.compose.ui.text.font.FontFamily under an obfuscated name: maps to an android Typeface.
package w2;

public class p_2 {
    public final android.graphics.Typeface typeface;

    public p_2(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }

    public static final p_2 DEFAULT = new p_2(android.graphics.Typeface.DEFAULT);
    public static final p_2 MONOSPACE = new p_2(android.graphics.Typeface.MONOSPACE);
    public static final p_2 SANS_SERIF = new p_2(android.graphics.Typeface.SANS_SERIF);
    public static final p_2 SERIF = new p_2(android.graphics.Typeface.SERIF);
}
