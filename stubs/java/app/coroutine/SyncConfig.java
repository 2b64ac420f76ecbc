// Stand-in for the Compose foundation clickable callback type (wrapped with rememberUpdatedState) under an invented name: shape only.
package app.coroutine;

public interface SyncConfig {
}
