// Stand-in for Compose foundation's context-menu popup axis alignment helper under an invented name: shape only.
package layout;

public final class Alignments {
    private Alignments() {
    }

    /** Keeps a popup of popupSize starting near position inside windowSize. */
    public static int align(int position, int popupSize, int windowSize, boolean ltr) {
        int start = ltr ? position : position - popupSize;
        return Math.max(0, Math.min(start, windowSize - popupSize));
    }
}
