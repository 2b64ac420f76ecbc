// Stand-in for a Compose animation spec under an invented name: shape only.
package app.motion;

public class MotionSpec {
}
