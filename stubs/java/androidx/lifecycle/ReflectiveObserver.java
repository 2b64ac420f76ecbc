// Stand-in (shape only) for the target of ReflectiveGenericLifecycleObserver under an invented name: an observer with annotated callbacks.
package androidx.lifecycle;

public interface ReflectiveObserver extends LifecycleObserver {
}
