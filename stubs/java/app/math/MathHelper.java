// Stand-in for kotlin.ranges.RangesKt statics (until, coerceIn) under an invented name: forwards to the real ones.
package app.math;

import app.ranges.IndexRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathHelper {
    private MathHelper() {
    }

    /** from until to. */
    public static IndexRange until(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return new IndexRange(range.getFirst(), range.getLast());
    }

    public static int coerceInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
