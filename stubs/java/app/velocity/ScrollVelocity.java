// Stand-in for androidx.compose.ui.unit.Velocity under an invented alias name (extends geometry.Velocity).
package app.velocity;

public class ScrollVelocity extends geometry.Velocity {
    public ScrollVelocity(long packedValue) {
        super(packedValue);
    }
}
