// Stand-in for the LocalSoftwareKeyboardController holder (invented name): shape only.
package platform;

public final class Locals {
    public static final runtime.CompositionLocal keyboardController = new runtime.CompositionLocal(context -> null);

    private Locals() {
    }
}
