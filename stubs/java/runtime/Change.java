// Stand-in for Compose RememberObserverHolder under an invented name: shape only (base of app.state.RememberedValue).
package runtime;

public class Change {
    public Object wrapped;

    public Change(Object wrapped) {
        this.wrapped = wrapped;
    }
}
