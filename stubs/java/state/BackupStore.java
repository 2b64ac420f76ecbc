// Stand-in for Compose MutableState<T> under an invented name: mutable member of the state interface lattice.
package state;

public interface BackupStore extends state.State {
    void setValue(Object value);
}
