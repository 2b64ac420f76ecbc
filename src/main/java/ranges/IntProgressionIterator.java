/*
 * Iterates the ints from first to last in steps of step, inclusive, for either direction of
 * travel. Iteration ends when the value equals last, so last must be reachable from first in whole
 * steps. For example, 1, 7, 3 yields 1, 4, 7.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = false;
        if (step > 0) {
            if (first <= last) {
                nonEmpty = true;
            }
        } else {
            if (first >= last) {
                nonEmpty = true;
            }
        }
        this.hasMore = nonEmpty;
        // An empty progression, such as first 5, last 1, step 1, parks nextValue on last with
        // hasMore false, so the first nextInt throws NoSuchElementException.
        this.nextValue = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Reaching last returns it once and clears hasMore, and any later call sees last again
        // with hasMore false and throws.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            // The step is added only while last has not been reached, so nextValue never moves
            // past last.
            this.nextValue += this.step;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
