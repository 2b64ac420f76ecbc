// Stand-in for androidx.compose.ui.text.TextRange under an invented alias name (extends app.convert.TextSpan).
package richtext;

public class TextSpanRange extends app.convert.TextSpan {
    public TextSpanRange(long packed) {
        super(packed);
    }
}
