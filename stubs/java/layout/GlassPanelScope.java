// Stand-in for Compose foundation BoxScope under an invented readable name.
package layout;

public interface GlassPanelScope {
}
