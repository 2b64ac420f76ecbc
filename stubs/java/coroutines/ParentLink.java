// Stand-in for kotlinx.coroutines.ChildHandle (its parent) under an invented name: shape only.
package coroutines;

public interface ParentLink {
    CoroutineTask getParent();
}
