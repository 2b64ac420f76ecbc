// Stand-in for Compose animation-core Animatable (animateValueAsState target) under an invented readable name (shape only).
package mutator;

public class ValueTarget {
}
