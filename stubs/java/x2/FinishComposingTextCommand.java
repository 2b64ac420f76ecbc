// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand (invented name): shape only.
package x2;

public class FinishComposingTextCommand implements EditCommand {
}
