// Stand-in for the type of Compose Composer.Empty under an invented name: marker interface implemented by q0.Empty.
package runtime;

public interface EmptyMarker {
}
