// Stand-in for a Compose animation/material3 transition listener entry under an invented name: shape only.
package motion;

public class TransitionEntry {
}
