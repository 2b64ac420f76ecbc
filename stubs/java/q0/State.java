// Stand-in for Compose State<T> under an invented name: read-only member of the state interface lattice.
package q0;

public interface State extends q0.TextStyle {
    Object getValue();
}
