// Stand-in for a library holder of the current session state (ActionRunnable kind 3) under an invented name: shape only.
package app.read;

public class ReaderHolder {
    public q0.h2_2 current;
}
