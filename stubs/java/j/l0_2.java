// Stand-in (shape only) for androidx.collection.MutableScatterMap under an obfuscated name: keys in b, values in c.
package j;

import java.util.Arrays;
import java.util.Objects;

public class l0_2 {
    public Object[] b;
    public Object[] c;
    private int used;

    public l0_2() {
        this(6);
    }

    public l0_2(int capacity) {
        b = new Object[Math.max(capacity, 1)];
        c = new Object[b.length];
    }

    /** Index of key, or ~slot of a fresh slot reserved for it. */
    public int f(Object key) {
        for (int i = 0; i < used; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        if (used == b.length) {
            b = Arrays.copyOf(b, used * 2);
            c = Arrays.copyOf(c, used * 2);
        }
        return ~used++;
    }

    /** remove: the value that was stored for key, or null. */
    public Object g(Object key) {
        for (int i = 0; i < used; i++) {
            if (Objects.equals(b[i], key)) {
                Object value = c[i];
                b[i] = null;
                c[i] = null;
                return value;
            }
        }
        return null;
    }
}
