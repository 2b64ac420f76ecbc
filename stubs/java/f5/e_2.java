// Stand-in for kotlin.collections.AbstractList (R8-merged, int constructor selector) under an obfuscated name.
package f5;

import java.util.AbstractList;

public abstract class e_2 extends AbstractList {
    public e_2(int kind) {
    }

    /** The size. */
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
