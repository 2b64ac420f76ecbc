// Stand-in for Compose foundation selection Handle under an invented name: shape only.
package app.coroutine;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
