// Stand-in (shape only) for activity-compose's remembered current-onResult holder under an invented name.
package activity;

public class CallbackHolder {
    /** The Compose state that holds the latest result callback. */
    public final Object callbackState;

    public CallbackHolder(Object callbackState) {
        this.callbackState = callbackState;
    }
}
