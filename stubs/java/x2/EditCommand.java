// Stand-in for androidx.compose.ui.text.input.EditCommand (invented name): shape only.
package x2;

public interface EditCommand {
}
