// Stand-in for Compose runtime internal AtomicInt under an obfuscated name.
package b1;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int value) {
        super(value);
    }
}
