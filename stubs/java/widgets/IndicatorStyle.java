// Stand-in for a Compose material3 indicator style argument under an invented name: shape only.
package widgets;

public class IndicatorStyle {
}
