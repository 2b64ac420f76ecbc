// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues under an invented name: forwards to the real one.
package sequence;

import kotlin.comparisons.ComparisonsKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
