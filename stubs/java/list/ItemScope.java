// Stand-in for Compose foundation LazyItemScope under an invented readable name.
package list;

public interface ItemScope {
}
