// Stand-in (shape only) for androidx.collection.LongSparseArray under an invented name: sorted keys with parallel values.
package collection;

import containers.ContainerHelpers;

import java.util.Arrays;

public class LongSparseArray<E> {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public void put(long key, E value) {
        int i = ContainerHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = ContainerHelpers.binarySearch(keys, size, key);
        // This stub sets no garbage flag, so DELETED slots are never compacted.
        if (i >= 0) {
            values[i] = SparseMarkers.DELETED;
        }
    }
}
