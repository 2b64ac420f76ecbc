// Stand-in for Compose DisposableEffectScope under an invented name: implemented by q0.Event.
package runtime;

public interface EffectScope {
}
