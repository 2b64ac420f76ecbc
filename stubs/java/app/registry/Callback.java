// Stand-in for a no-argument library callback (text-toolbar dismiss) under an invented name: shape only.
package app.registry;

public interface Callback {
    void run();
}
