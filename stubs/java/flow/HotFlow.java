// Stand-in for kotlinx.coroutines.flow.SharedFlow under an invented name: shape only.
package flow;

public interface HotFlow extends Flow<Object> {
}
