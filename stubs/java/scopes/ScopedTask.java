// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under an invented name: shape only (the parent-handle slot read by coroutines.TaskFields).
package scopes;

public abstract class ScopedTask implements coroutines.CoroutineTask {
    public volatile Object parentHandle;
}
