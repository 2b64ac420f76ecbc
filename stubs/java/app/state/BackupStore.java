// Stand-in for Compose MutableState<T> under an invented name: mutable member of the state interface lattice.
package app.state;

public interface BackupStore extends app.state.ReadableState {
    void setValue(Object value);
}
