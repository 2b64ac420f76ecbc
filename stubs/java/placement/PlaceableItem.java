// Stand-in for androidx.compose.ui.layout.Placeable under a second invented alias name.
package placement;

public abstract class PlaceableItem extends layout.PlacedChild {
}
