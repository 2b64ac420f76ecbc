// Stand-in for Compose State<T> under an obfuscated name: extends every read-only State alias.
package q0;

public interface h2_2 extends State, runtime.ValueState, runtime.State, runtime.ReadableState,
        app.state.ReadableState, app.state.ComputedValue, state.State, state.MutableValue {
    @Override
    Object getValue();
}
