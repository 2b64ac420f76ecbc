// Stand-in for Compose foundation LazyItemScope under an invented readable name.
package app.ui.input;

public interface LazyItemScope {
}
