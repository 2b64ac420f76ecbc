// Stand-in for androidx.compose.ui.text.font.FontWeight under an obfuscated name: an int weight and its constants.
package w2;

public class k_2 {
    /** Normal (400), Medium (500), SemiBold (600). */
    public static final k_2 f = new k_2(400);
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);

    public final int d;

    public k_2(int weight) {
        this.d = weight;
    }

    /** android.graphics.Typeface style for this weight. */
    public int typefaceStyle() {
        return d >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return d;
    }
}
