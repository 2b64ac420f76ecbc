// Stand-in for androidx.compose.ui.text.input.ImeOptions (invented name): shape only.
package editing;

public class ImeSettings {
}
