// Stand-in for a library "empty" sentinel (EventSink kind 11) under an invented name: shape only.
package app.resource;

public final class Empty {
    public static final Empty DEFAULT = new Empty();

    private Empty() {
    }
}
