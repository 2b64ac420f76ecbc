// Stand-in for an unidentified listener registered on a node owner (invented name): shape only.
package app.draw;

public interface NodeListener {
}
