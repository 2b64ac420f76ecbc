// Stand-in for a library object pool (lazy acquire, EventSink kind 0) under an invented name: shape only.
package app.coroutine;

public class DoublePool {
    public Object acquire() {
        return null;
    }
}
