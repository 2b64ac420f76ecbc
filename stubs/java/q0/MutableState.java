// Stand-in for Compose MutableState<T> under an invented name: mutable member of the state interface lattice.
package q0;

public interface MutableState extends q0.BackupStore, q0.State {
    void setValue(Object value);
}
