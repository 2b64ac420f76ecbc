// Stand-in for a Compose-UI / androidx.collection lock object under an invented name: shape only.
package sync;

public class Lock {
    public Lock() {
    }
}
