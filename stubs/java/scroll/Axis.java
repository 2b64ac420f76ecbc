// Stand-in for Compose foundation Orientation under an invented name: shape only.
package scroll;

public enum Axis {
    Vertical,
    Horizontal
}
