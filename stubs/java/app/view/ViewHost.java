// Stand-in for a library view host whose listener is detached on dispose (ActionRunnable kind 4) under an invented name: shape only.
package app.view;

public class ViewHost {
    public Listener listener;

    public interface Listener {
        void detach();
    }
}
