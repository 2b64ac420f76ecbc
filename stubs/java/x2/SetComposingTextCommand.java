// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand (invented name): shape only.
package x2;

public class SetComposingTextCommand implements EditCommand {
    public final app.convert.StyledText a;
    public final int b;

    public SetComposingTextCommand(app.convert.StyledText text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
