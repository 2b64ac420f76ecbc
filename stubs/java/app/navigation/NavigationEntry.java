// Stand-in for a library entry created for a host (EventSink kind 2) under an invented name: shape only.
package app.navigation;

public class NavigationEntry {
    public final NavigationHost host;

    public NavigationEntry(NavigationHost host) {
        this.host = host;
    }
}
