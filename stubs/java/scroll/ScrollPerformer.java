// Stand-in for a Compose foundation ScrollScope/NestedScrollScope performer under an invented name: shape only.
package scroll;

public interface ScrollPerformer {
    long scrollBy(int source, long offset);
}
