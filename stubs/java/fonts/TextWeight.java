// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented alias name.
package fonts;

public class TextWeight extends w2.k_2 {
    public static final TextWeight MEDIUM = new TextWeight(500);

    public TextWeight(int weight) {
        super(weight);
    }
}
