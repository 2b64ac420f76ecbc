// Stand-in for Compose animation-core FloatAnimationSpec under an invented readable name (shape only).
package animation;

public interface FloatSpec {
}
