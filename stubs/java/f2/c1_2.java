// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under an obfuscated name: shape only.
package f2;

public abstract class c1_2 extends placement.Placer {
}
