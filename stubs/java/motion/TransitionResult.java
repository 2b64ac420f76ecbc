// Stand-in for a Compose animation/material3 transition DisposableEffectResult under an invented name: shape only.
package motion;

public class TransitionResult implements q0.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
