// Stand-in for an R8-merged ThreadLocal under an obfuscated name; only kind 2 (kotlin.random's per-thread java.util.Random) is here.
package d7;

import java.util.Random;

public class d_2 extends ThreadLocal {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new Random();
        }
        return null;
    }
}
