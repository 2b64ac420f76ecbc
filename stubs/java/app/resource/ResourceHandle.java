// Stand-in for a library closeable handle (EventSink kind 7) under an invented name: shape only.
package app.resource;

public class ResourceHandle {
    public void close() {
    }
}
