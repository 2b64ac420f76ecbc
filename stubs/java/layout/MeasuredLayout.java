// Stand-in for androidx.compose.ui.layout.MeasureResult (invented name): shape only.
package layout;

public interface MeasuredLayout {
}
