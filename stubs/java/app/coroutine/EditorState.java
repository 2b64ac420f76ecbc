// Stand-in for Compose foundation LegacyTextFieldState under a second invented name (a FieldState).
package app.coroutine;

public class EditorState extends FieldState {
}
