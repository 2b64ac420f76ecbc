// Stand-in for the Compose material3 TextField decoration scope object under an invented name: shape only.
package app.ui;

public class TransitionCallbacks {
}
