// Stand-in for Compose MutableState<T> under an invented name: mutable member of the state interface lattice.
package q0;

public interface BackupStore extends q0.TextStyle {
    void setValue(Object value);
}
