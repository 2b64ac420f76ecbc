// Stand-in for Compose foundation RowScope under an invented readable name.
package t;

public interface ButtonScope {
}
