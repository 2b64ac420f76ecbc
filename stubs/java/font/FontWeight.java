// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented alias name.
package font;

public class FontWeight extends w2.FontWeight {
    public static final w2.FontWeight Normal = w2.FontWeight.Normal;

    public FontWeight(int weight) {
        super(weight);
    }
}
