// Stand-in for okhttp RealConnection under an invented name: shape only.
package connection;

public class RealConnection {
}
