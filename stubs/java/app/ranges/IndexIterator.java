// Stand-in for kotlin.ranges.IntProgressionIterator under an invented name: the tree's ranges.IntProgressionIterator.
package app.ranges;

import ranges.IntProgressionIterator;

public class IndexIterator extends IntProgressionIterator {
    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
