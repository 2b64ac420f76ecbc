// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an invented alias name.
package f2;

public interface MeasurePolicy extends r0_2 {
}
