/*
 * Single lifecycle observer class with three behaviours chosen by the constructor and stored in
 * kind. Kind 0 adapts a DefaultLifecycleObserver and then forwards every event to an optional
 * second observer. Kind 1 is a one-shot that waits for ON_START, removes itself and asks the
 * registry to register its recreator. Kind 2 dispatches events to reflectively found callbacks
 * whose lookup is cached when the observer is built.
 */
package androidx.lifecycle;

import app.coroutine.ConfigHelper;
import coroutines.IllegalStateStub;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompositeLifecycleObserver implements LifecycleEventObserver {
    /**
     * Fixed per constructor: 0 adapter, 1 one-shot recreator hook, 2 reflective callbacks; any
     * other value takes the reflective branch.
     */
    public final int kind;
    public final Object source;
    public final Object next;

    public CompositeLifecycleObserver(DefaultLifecycleObserver defaultLifecycleObserver, LifecycleEventObserver lifecycleEventObserver) {
        kind = 0;
        Intrinsics.checkNotNullParameter(defaultLifecycleObserver, "defaultLifecycleObserver");
        source = defaultLifecycleObserver;
        // May be null; it is checked for null before each forward.
        next = lifecycleEventObserver;
    }

    public CompositeLifecycleObserver(ReflectiveObserver observer) {
        kind = 2;
        source = observer;
        ClassesInfoCache cache = ClassesInfoCache.sInstance;
        Class<?> klass = observer.getClass();
        // The callback info is looked up once here, so every event afterwards reuses the same
        // cached entry for the class.
        ClassesInfoCache.CallbackInfo existing = cache.getInfo(klass);
        this.next = existing;
    }

    public CompositeLifecycleObserver(ConfigHelper registry, LifecycleRegistry lifecycle) {
        kind = 1;
        source = lifecycle;
        next = registry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Inside this method the parameter source is the lifecycle owner, while this.source is the
        // wrapped object.
        switch (kind) {
            case 0:
                DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) this.source;
                switch (event) {
                    // Only ON_START, ON_RESUME and ON_STOP reach the default observer; create,
                    // pause and destroy are dropped here but still forwarded below.
                    case ON_CREATE:
                        break;
                    case ON_START:
                        defaultLifecycleObserver.onStart(source);
                        break;
                    case ON_RESUME:
                        defaultLifecycleObserver.onResume(source);
                        break;
                    case ON_PAUSE:
                        break;
                    case ON_STOP:
                        defaultLifecycleObserver.onStop(source);
                        break;
                    case ON_DESTROY:
                        break;
                    case ON_ANY:
                        // ON_ANY is only a wildcard for annotated callbacks, so receiving it as a
                        // real event is rejected.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new IllegalStateStub();
                }
                // Runs after the adapter so the second observer sees each event after the default
                // observer has handled it.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) this.next;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(source, event);
                }
                return;
            case 1:
                // Removing itself first makes the registration happen at most once even if the
                // lifecycle starts again.
                if (event == Lifecycle.Event.ON_START) {
                    ((LifecycleRegistry) this.source).removeObserver(this);
                    ((ConfigHelper) this.next).registerRecreator();
                    return;
                }
                return;
            default:
                ClassesInfoCache.CallbackInfo info = (ClassesInfoCache.CallbackInfo) this.next;
                // The wrapped observer is passed as the target on which the cached callbacks are
                // invoked.
                info.invokeCallbacks(source, event, this.source);
                return;
        }
    }
}
