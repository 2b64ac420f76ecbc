// Stand-in for androidx.compose.ui.text.Paragraph (invented name): shape only.
package paragraph;

public class ParagraphLayout {
    /** The intrinsics host: width. */
    public static class Host {
        public float getWidth() {
            return 0f;
        }
    }

    public final Host paragraphHost = new Host();

    public float getHeight() {
        return 0f;
    }
}
