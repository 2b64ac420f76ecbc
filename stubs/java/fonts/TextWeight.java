// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented alias name.
package fonts;

public class TextWeight extends w2.FontWeight {
    public static final TextWeight MEDIUM = new TextWeight(500);

    public TextWeight(int weight) {
        super(weight);
    }
}
