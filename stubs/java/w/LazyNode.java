// Stand-in for a Compose foundation traversable lazy-layout prefetch node under an invented name: shape only.
package w;

public class LazyNode {
    public PrefetchHandle prefetchHandle;
}
