// Stand-in for androidx.compose.ui.layout.LayoutModifier (invented name): shape only.
package layout;

public interface MeasuringModifier {
    MeasuredLayout measure(MeasuringScope scope, MeasurableChild measurable, long constraints);
}
