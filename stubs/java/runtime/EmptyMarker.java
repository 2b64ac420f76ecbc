// Stand-in for the type of Compose Composer.Empty under an invented name: marker interface implemented by q0.c_2.
package runtime;

public interface EmptyMarker {
}
