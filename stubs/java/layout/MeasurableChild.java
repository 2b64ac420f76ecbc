// Stand-in for androidx.compose.ui.layout.Measurable under an invented alias name: shape only.
package layout;

public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
