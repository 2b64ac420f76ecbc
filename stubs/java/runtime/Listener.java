// Stand-in for Compose ComposeNodeLifecycleCallback under an invented name: shape only.
package runtime;

public interface Listener {
}
