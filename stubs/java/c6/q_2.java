// Stand-in for kotlin.NoWhenBranchMatchedException under an obfuscated name: extends the real one.
package c6;

public class q_2 extends kotlin.NoWhenBranchMatchedException {
    public q_2() {
        super();
    }
}
