// Stand-in for kotlinx.coroutines.CoroutineScope under an obfuscated name: extends the real one.
package c6;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
