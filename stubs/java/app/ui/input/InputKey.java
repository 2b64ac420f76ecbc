// Stand-in for Compose foundation LazyListState.Companion (type) under an invented readable name.
package app.ui.input;

public class InputKey {
}
