// Stand-in for androidx.compose.ui.state.ToggleableState (invented name): shape only.
package r2;

public enum ToggleState {
    On, Off, Indeterminate
}
