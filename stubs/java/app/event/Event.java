// Stand-in for a Compose UI modifier node (layer invalidation target, EventSink kind 19) under an invented name: shape only.
package app.event;

public class Event {
}
