// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under an invented alias name: shape only.
package placement;

public abstract class Placer implements geometry.Density {
    /**
     * Empty, so nothing is placed, whereas Compose positions the placeable at x, y.
     */
    public static void place(Placer placer, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
    }

    public static void placeRelative(Placer placer, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
    }
}
