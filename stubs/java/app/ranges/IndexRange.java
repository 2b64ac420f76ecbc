// Stand-in for kotlin.ranges.IntRange under an invented name (step 1, both ends included).
package app.ranges;

import java.util.Iterator;

public final class IndexRange implements Iterable {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(first, last, 1);
    }
}
