// Stand-in for Compose DisposableEffectResult under an invented name.
package q0;

public interface DisposableEffectResult {
    void dispose();
}
