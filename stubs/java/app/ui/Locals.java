// Stand-in for the holder of the EDGES CompositionLocal (invented name, identity unsure): shape only.
package app.ui;

public final class Locals {
    public static final runtime.CompositionLocal EDGES = new runtime.CompositionLocal(context -> null);

    private Locals() {
    }
}
