// Stand-in for kotlin.random.AbstractPlatformRandom under a second, invented name: the same concept as v5.a_2.
package random;

import java.util.Random;

public abstract class RandomProvider extends v5.a_2 {
    public abstract Random createRandom();

    @Override
    public final Random a() {
        return createRandom();
    }
}
