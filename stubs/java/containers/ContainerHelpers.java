// Stand-in (shape only) for androidx.collection's ContainerHelpers under an invented name.
package containers;

public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** Index of value in the first size keys, or ~insertion point. */
    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = keys[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
