/*
 * Returns a Random read from the holder e, which is built once with argument 2 and is shared by
 * every call to a().
 */
package app.random;

import java.util.Random;

import s5.j_2;
import v5.a_2;

public final class PerThreadRandomProvider extends a_2 {
    // Holds one Random instance per thread
    public final d7.d_2 e = new d7.d_2(2);

    @Override
    public final Random a() {
        Object random = e.get();
        j_2.d(random, "get(...)");
        return (Random) random;
    }
}
