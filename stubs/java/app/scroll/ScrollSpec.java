// Stand-in for Compose foundation BringIntoViewSpec under an invented name: shape only.
package app.scroll;

public interface ScrollSpec {
}
