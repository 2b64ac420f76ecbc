// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (invented name): shape only.
package x2;

public class CommitTextCommand implements EditCommand {
    public final app.convert.StyledText a;
    public final int b;

    public CommitTextCommand(app.convert.StyledText text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
