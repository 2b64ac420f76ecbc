// Stand-in for androidx.compose.ui.text.AnnotatedString under an invented alias name (extends app.convert.StyledText).
package richtext;

public class RichText extends app.convert.StyledText {
    public RichText(String text) {
        super(text);
    }
}
