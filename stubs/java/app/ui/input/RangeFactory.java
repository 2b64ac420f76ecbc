// Stand-in for Compose foundation LazyListPrefetchStrategy under an invented readable name.
package app.ui.input;

public interface RangeFactory {
}
