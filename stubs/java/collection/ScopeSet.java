// Stand-in for androidx.collection MutableScatterSet under an invented name: shape only (always empty; the scan loops skip).
package collection;

public class ScopeSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[1];

    /**
     * This stub stores nothing and gives false; androidx gives true for a new element.
     */
    public boolean add(Object element) {
        return false;
    }
}
