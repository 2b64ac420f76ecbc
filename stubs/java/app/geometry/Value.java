// Stand-in for a Compose geometry value class (identity lambda, EventSink kind 23) under an invented name: shape only.
package app.geometry;

public class Value {
}
