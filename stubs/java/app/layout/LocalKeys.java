// Stand-in for the holder of an unidentified CompositionLocal read through currentValueOf (invented name): shape only.
package app.layout;

public final class LocalKeys {
    public static final runtime.CompositionLocal KEY = new runtime.CompositionLocal(context -> null);

    private LocalKeys() {
    }
}
