// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented alias name.
package font;

public class FontWeight extends w2.k_2 {
    public static final w2.k_2 Normal = w2.k_2.f;

    public FontWeight(int weight) {
        super(weight);
    }
}
