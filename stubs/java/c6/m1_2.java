// Stand-in for kotlinx.coroutines.CompletableJob (the SupervisorJob type) under an obfuscated name: extends the real one.
package c6;

public interface m1_2 extends d1_2, kotlinx.coroutines.CompletableJob {
}
