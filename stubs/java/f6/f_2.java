// Stand-in for kotlinx.coroutines.flow.FlowCollector under an obfuscated name: extends the real one (shape only).
package f6;

public interface f_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
