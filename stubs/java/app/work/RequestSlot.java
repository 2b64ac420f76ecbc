// Stand-in for a library slot holding a pending request (ActionRunnable kind 8) under an invented name: shape only.
package app.work;

public class RequestSlot {
    public Object pending;
}
