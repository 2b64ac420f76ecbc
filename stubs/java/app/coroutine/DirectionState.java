// Stand-in for a Compose foundation text-layout field type (layout direction holder) under an invented name: shape only.
package app.coroutine;

public class DirectionState {
}
