// Stand-in for Compose foundation TextFieldSelectionManager (magnifier/release side) under an invented name: shape only.
package app.selection;

public class SelectionController {
    /** The handle being dragged (an app.coroutine.HandleKind, or null). */
    public q0.h2_2 draggingHandle = () -> null;
    public app.coroutine.FieldState state;
    public app.input.OffsetMapping offsetMapping;

    public void release() {
    }

    public app.geometry.Position dragPosition() {
        return null;
    }

    public app.convert.StyledText transformedText() {
        return null;
    }

    public textinput.EditorValue currentValue() {
        return new textinput.EditorValue();
    }
}
