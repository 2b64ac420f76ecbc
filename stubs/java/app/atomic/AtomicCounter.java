// Stand-in for the Compose runtime's AtomicInt under an invented name: the real AtomicInteger.
package app.atomic;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initial) {
        super(initial);
    }
}
