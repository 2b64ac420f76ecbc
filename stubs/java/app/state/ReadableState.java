// Stand-in for Compose State<T> under an invented name: read-only member of the state interface lattice.
package app.state;

public interface ReadableState {
    Object getValue();
}
