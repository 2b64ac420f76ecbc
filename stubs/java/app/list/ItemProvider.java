// Stand-in for Compose foundation LazyListPrefetchStrategy under an invented readable name.
package app.list;

public interface ItemProvider {
}
