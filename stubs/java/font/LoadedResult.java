// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable under an invented name: shape only.
package font;

public class LoadedResult {
    public final Object value;

    public LoadedResult(Object value) {
        this.value = value;
    }
}
