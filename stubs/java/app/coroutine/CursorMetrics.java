// Stand-in for Compose foundation's DefaultCursorThickness holder under an invented name: shape only.
package app.coroutine;

public final class CursorMetrics {
    /** Cursor width in dp. */
    public static final float width = 2f;

    private CursorMetrics() {
    }
}
