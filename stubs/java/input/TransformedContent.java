// Stand-in for androidx.compose.ui.text.input.TransformedText (invented name): shape only.
package input;

public class TransformedContent {
}
