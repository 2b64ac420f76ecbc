// Stand-in for Compose ScatterSetWrapper (a Set view over a ScatterSet) under an invented name: shape only (empty).
package wrappers;

public class SnapshotSet extends java.util.AbstractSet<Object> {
    public final scatter.Batch batch = new scatter.Batch();

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
