// Stand-in for androidx.compose.ui.unit.LayoutDirection as passed to Alignment.align (invented name): shape only.
package units;

public enum MeasureContext {
    Ltr, Rtl
}
