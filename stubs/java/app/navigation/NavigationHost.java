// Stand-in for a library host object (EventSink kind 2 payload) under an invented name: shape only.
package app.navigation;

public class NavigationHost {
}
