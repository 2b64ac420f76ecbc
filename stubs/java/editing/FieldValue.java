// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a second invented alias name.
package editing;

public class FieldValue extends app.input.StateValue {
}
