// Stand-in for a Compose animation/material3 transition item under an invented name: shape only.
package motion;

public class TransitionItem {
}
