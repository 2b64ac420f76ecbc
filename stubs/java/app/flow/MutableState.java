// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an invented name: alias of f6.MutableStateFlow.
package app.flow;

public interface MutableState<T> extends flow.MutableStateFlow<T> {
}
