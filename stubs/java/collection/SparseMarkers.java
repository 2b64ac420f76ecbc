// Stand-in (shape only) for androidx.collection's DELETED marker of sparse arrays under an invented name.
package collection;

public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {
    }
}
