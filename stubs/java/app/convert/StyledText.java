// Stand-in for androidx.compose.ui.text.AnnotatedString (invented name): shape only.
package app.convert;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
