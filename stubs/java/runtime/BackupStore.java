// Stand-in for Compose MutableState<T> under an invented name: mutable member of the state interface lattice.
package runtime;

public interface BackupStore extends runtime.ValueState, q0.BackupStore {
    void setValue(Object value);
}
