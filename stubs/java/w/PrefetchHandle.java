// Stand-in for Compose foundation LazyLayoutPrefetchState.PrefetchHandle under an invented name: shape only.
package w;

public class PrefetchHandle {
}
