// Stand-in for androidx.compose.ui.text.input.TextFieldValue under an invented alias name (extends textinput.EditorValue).
package app.input;

public class StateValue extends textinput.EditorValue {
    /** The composition range (a TextRange box), or null. */
    public Object composition;
}
