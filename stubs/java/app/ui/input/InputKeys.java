// Stand-in for Compose foundation LazyListState.Companion (instance) under an invented readable name.
package app.ui.input;

public final class InputKeys {
    public static final InputKey INSTANCE = new InputKey();

    private InputKeys() {
    }
}
