// Stand-in for Compose foundation TextLayoutResultProxy under an invented name: shape only.
package app.coroutine;

public class LayoutProxy {
    public app.convert.TextLayout layout;

    /** Maps a position in the field to one inside the text layout. */
    public long toInnerPosition(long position) {
        // Returned unchanged here; Compose maps it into inner text coordinates.
        return position;
    }
}
