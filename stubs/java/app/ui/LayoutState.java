// Stand-in (shape only) for a three-value Compose UI layout-state enum under an invented name; only its values() count is read.
package app.ui;

public enum LayoutState {
    MEASURING,
    LAYING_OUT,
    IDLE
}
