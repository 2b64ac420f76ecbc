// Stand-in for the type of Compose Composer.Empty under an invented name: marker interface implemented by q0.Empty.
package q0;

public interface Sentinel {
}
