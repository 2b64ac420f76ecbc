// Stand-in for androidx.compose.ui.text.android.selection.WordIterator under an obfuscated name: shape only.
package u2;

public class e_2 {
    public int i(int offset) {
        return offset;
    }

    public int j(int offset) {
        return offset;
    }
}
