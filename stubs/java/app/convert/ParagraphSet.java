// Stand-in for androidx.compose.ui.text.MultiParagraph (invented name): shape only.
package app.convert;

public class ParagraphSet {
    /**
     * Line index, top and bottom are always 0 here; Compose measures them.
     */
    public int lineForOffset(int offset) {
        return 0;
    }

    public float lineTop(int line) {
        return 0f;
    }

    public float lineBottom(int line) {
        return 0f;
    }
}
