package app.memory;

import e5.g_2;

import sequence.SequenceUtils;

import java.util.Comparator;

/** Orders scored pairs by their Double score, highest first. */
public final class ScoreComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        // rhs is passed first, which reverses the order. A score that is not a Double throws
        // ClassCastException.
        return SequenceUtils.compare((Double) ((g_2) rhs).e, (Double) ((g_2) lhs).e);
    }
}
