// Stand-in for Compose foundation BoxScope under an invented readable name.
package t;

public interface GlassScope {
}
