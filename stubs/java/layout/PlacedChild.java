// Stand-in for androidx.compose.ui.layout.Placeable under an invented alias name.
package layout;

public abstract class PlacedChild extends androidx.compose.ui.layout.Placeable {
}
