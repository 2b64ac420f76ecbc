// Stand-in for androidx.collection MutableScatterSet under an invented name: shape only (always empty; the scan loops skip).
package scatter;

public class Batch {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[1];

    /**
     * Stores nothing and returns false, unlike MutableScatterSet, which returns true for a new
     * element.
     */
    public boolean add(Object element) {
        return false;
    }

    public void addElement(Object element) {
    }

    public void clear() {
    }
}
