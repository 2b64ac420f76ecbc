// Stand-in for a registered Compose foundation scroll gesture under an invented name: shape only.
package scroll;

public class ScrollGesture {
}
