// Stand-in for Compose DisposableEffectScope under an invented name: the one scope object passed to DisposableEffect bodies.
package q0;

public final class Event implements runtime.EffectScope {
    public static final Event INSTANCE = new Event();

    private Event() {
    }
}
