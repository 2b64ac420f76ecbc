// Stand-in for Compose MutableVector under an obfuscated name: an array-backed list (d = content, f = size).
package r0;

import java.util.Arrays;
import java.util.Comparator;

public class b_2 {
    public Object[] d;
    public int f;

    public b_2(Object[] content) {
        this.d = content;
    }

    /** add. */
    public boolean b(Object element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, d.length * 2));
        }
        d[f++] = element;
        return true;
    }

    /** removeAt. */
    public Object k(int index) {
        Object removed = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return removed;
    }

    /** remove(element): true if it was found. */
    public boolean j(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                k(i);
                return true;
            }
        }
        return false;
    }

    /** sortWith. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void n(Comparator comparator) {
        Arrays.sort(d, 0, f, comparator);
    }

    /** clear. */
    public void g() {
        Arrays.fill(d, 0, f, null);
        f = 0;
    }
}
