// Stand-in (shape only) for androidx.collection.MutableObjectList under an obfuscated name: content in a, size in b.
package j;

import java.util.Arrays;

public class g0_2 {
    public Object[] a;
    public int b;

    public g0_2(int capacity) {
        a = new Object[Math.max(capacity, 1)];
    }

    /** add. */
    public boolean a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, b * 2);
        }
        a[b++] = element;
        return true;
    }
}
