// Stand-in for androidx.compose.ui.unit.LayoutDirection (invented name): shape only.
package geometry;

public enum LayoutDirection {
    Ltr, Rtl
}
