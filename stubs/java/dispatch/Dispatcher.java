// Stand-in for Compose RememberEventDispatcher under an invented name: shape only.
package dispatch;

public class Dispatcher {
    public scatter.Batch listeners;
    public final Tracker tracker = new Tracker();

    public void onChange(runtime.Change change) {
    }

    public static class Tracker {
        public void track(Object value) {
        }
    }
}
