// Stand-in for the static holder of a default Compose-UI lock under an invented name: shape only.
package sync;

public final class Defaults {
    public static final Lock DEFAULT_LOCK = new Lock();

    private Defaults() {
    }
}
