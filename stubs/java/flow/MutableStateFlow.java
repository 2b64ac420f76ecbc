// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: alias of f6.MutableStateFlow.
package flow;

public interface MutableStateFlow<T> extends f6.MutableStateFlow<T> {
}
