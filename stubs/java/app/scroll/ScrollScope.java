// Stand-in for Compose foundation ScrollScope under an invented name: shape only.
package app.scroll;

public interface ScrollScope {
}
