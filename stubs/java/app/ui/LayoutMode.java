// Stand-in (shape only) for a two-value Compose UI layout enum under an invented name; only its values() count is read.
package app.ui;

public enum LayoutMode {
    MEASURE,
    LAYOUT
}
