// Stand-in for Compose foundation HandleState under an invented name: shape only.
package app.ui;

public enum HandleState {
    None,
    Selection,
    Cursor
}
