// Stand-in for Compose DisposableEffectResult under an invented name: dispose() runs run().
package app.state;

public interface Action extends q0.DisposableEffectResult {
    void run();

    @Override
    default void dispose() {
        run();
    }
}
