// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented package: an int weight and its constants.
package w2;

public class FontWeight {
    /** Normal (400), Medium (500), SemiBold (600). */
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);

    public final int d;

    public FontWeight(int weight) {
        // There is no 1..1000 range check, unlike Compose FontWeight, which throws outside it.
        this.d = weight;
    }

    /** android.graphics.Typeface style for this weight. */
    public int typefaceStyle() {
        return d >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).d == d;
    }

    @Override
    public int hashCode() {
        return d;
    }
}
