// Stand-in for a library restartable composable holder (ApiClient kind 10) under an invented name: shape only.
package content;

public class FlowCollectorHolder {
    public void render(int changed, runtime.CompositionHandle composer) {
    }
}
