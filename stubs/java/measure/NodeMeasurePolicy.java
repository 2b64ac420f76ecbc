// Stand-in for androidx.compose.ui.layout.MeasurePolicy under an invented alias name.
package measure;

public interface NodeMeasurePolicy extends f2.r0_2 {
}
