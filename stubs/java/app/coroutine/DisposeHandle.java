// Stand-in for Compose DisposableEffectResult bodies (press-interaction cancel, transition cleanup) under an invented name: shape only.
package app.coroutine;

public final class DisposeHandle implements q0.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
    }
}
