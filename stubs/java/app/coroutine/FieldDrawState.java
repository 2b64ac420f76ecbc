// Stand-in for Compose foundation LegacyTextFieldState under a third invented name (an EditorState).
package app.coroutine;

public class FieldDrawState extends EditorState {
}
