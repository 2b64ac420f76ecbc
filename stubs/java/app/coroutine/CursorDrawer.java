// Stand-in for the Compose foundation drawWithContent cursor lambda under an invented name: shape only.
package app.coroutine;

public class CursorDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final selection.CursorBlinkState blink;
    public final textinput.TextMapping mapping;
    public final textinput.EditorValue value;
    public final EditorState state;
    public final graphics.ColorBrush brush;

    public CursorDrawer(selection.CursorBlinkState blink, textinput.TextMapping mapping, textinput.EditorValue value,
            EditorState state, graphics.ColorBrush brush, int kind) {
        this.blink = blink;
        this.mapping = mapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
    }

    /** Draws the content only. */
    @Override
    public Object invoke(Object drawScope) {
        // Draws nothing here, not even content; Compose draws the cursor too.
        return kotlin.Unit.INSTANCE;
    }
}
