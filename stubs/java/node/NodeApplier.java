// Stand-in for Compose Applier<N> under an invented name: marker interface of the runtime's view applier.
package node;

public interface NodeApplier {
}
