// Stand-in for Compose RememberObserverHolder under an invented name: shape only.
package app.state;

public class RememberedValue extends runtime.Change {
    public RememberedValue(Object wrapped) {
        super(wrapped);
    }

    public Object unwrap() {
        return wrapped;
    }
}
