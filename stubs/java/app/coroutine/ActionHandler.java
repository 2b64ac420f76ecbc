// Stand-in for the Compose foundation ImeAction handler type under an invented name: shape only.
package app.coroutine;

public interface ActionHandler {
}
