// Stand-in for androidx.compose.ui.text.input.OffsetMapping under a second invented alias name.
package editing;

public interface PositionMapping extends app.input.OffsetMapping {
}
