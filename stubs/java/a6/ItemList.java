// Stand-in for kotlin.collections.ReversedListReadOnly (list.asReversed()) under an invented name.
package a6;

import java.util.AbstractList;
import java.util.List;

public class ItemList extends AbstractList {
    private final List delegate;

    public ItemList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        int size = delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return delegate.get(size - 1 - index);
    }
}
