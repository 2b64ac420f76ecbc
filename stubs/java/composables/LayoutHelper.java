// Stand-in for a library restartable composable (ApiClient kind 19) under an invented name: shape only.
package composables;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void render(alignment.ComposableLayout layout, runtime.CompositionHandle composer, int changed) {
    }
}
