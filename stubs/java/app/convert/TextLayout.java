// Stand-in for androidx.compose.ui.text.TextLayoutResult (invented name): shape only.
package app.convert;

public class TextLayout {
    public final ParagraphSet paragraphs = new ParagraphSet();

    public float lineLeft(int line) {
        return 0f;
    }

    public float lineRight(int line) {
        return 0f;
    }

    /**
     * Always an empty rectangle here; Compose returns the cursor's real box.
     */
    public geometry.Bounds getCursorRect(int offset) {
        return new geometry.Bounds(0f, 0f, 0f, 0f);
    }
}
