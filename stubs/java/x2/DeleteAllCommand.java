// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand (invented name): shape only.
package x2;

public class DeleteAllCommand implements EditCommand {
}
