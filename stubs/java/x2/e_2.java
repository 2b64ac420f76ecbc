// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand under an obfuscated name: shape only.
package x2;

public class e_2 implements EditCommand {
    public final int a;
    public final int b;

    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }
}
