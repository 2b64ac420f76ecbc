// Stand-in for a Compose material3 indicator drawing node under an invented name: shape only.
package widgets;

public class IndicatorNode {
    public motion.AnimatedValue colorAnimation;
}
