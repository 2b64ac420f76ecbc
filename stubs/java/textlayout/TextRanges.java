// Stand-in for the androidx.compose.ui.text.TextRange companion (invented name): shape only.
package textlayout;

public final class TextRanges {
    /** TextRange.Zero's start/end. */
    public static int empty;

    private TextRanges() {
    }
}
