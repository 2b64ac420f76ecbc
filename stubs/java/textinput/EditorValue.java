// Stand-in for Compose ui TextFieldValue under an invented foundation-package name: shape only.
package textinput;

public class EditorValue {
    /** The selection, packed (start high 32 bits, end low 32 bits). */
    public long selection;
    public richtext.RichText text;
}
