// Stand-in for a Compose foundation lazy-layout pinned/prefetch item slot under an invented name: shape only.
package w;

public class ItemTarget {
}
