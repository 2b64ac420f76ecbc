/*
 * Lifecycle observer that publishes a saved-state provider under a key while its lifecycle lives.
 * attachTo registers the provider with the registry and starts observing the lifecycle, and
 * ON_DESTROY clears the attached flag and stops observing, so a later attachTo can succeed again.
 */
package androidx.lifecycle;

import app.coroutine.ConfigHelper;
import saved.SavedStateProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedSavedStateHandle implements LifecycleEventObserver, AutoCloseable {
    public final String key;
    public final SavedStateHandleHolder provider;
    /**
     * True between a successful attachTo and the next ON_DESTROY, and guards against registering
     * the same key twice.
     */
    public boolean attached;

    public AttachedSavedStateHandle(String key, SavedStateHandleHolder provider) {
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Reset before removing the observer so that the object can be attached to a new
            // lifecycle after destruction.
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final void attachTo(ConfigHelper registry, LifecycleRegistry lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The flag is set before addObserver, because adding an observer can replay earlier events
        // to it straight away.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The provider comes from the holder's handle, so the holder must already have its
            // handle when this runs.
            SavedStateProvider componentsRegistry = this.provider.handle.savedStateProvider;
            registry.registerSavedStateProvider(this.key, componentsRegistry);
        } else {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
    }

    @Override
    public final void close() {
    }
}
