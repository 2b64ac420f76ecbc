// Stand-in (shape only) for SavedStateHandleController's handle holder under an invented name.
package androidx.lifecycle;

public class SavedStateHandleHolder {
    public final Handle handle;

    public SavedStateHandleHolder(Handle handle) {
        this.handle = handle;
    }

    /** The SavedStateHandle as the tree reads it: its saved-state provider. */
    public static class Handle {
        public final saved.SavedStateProvider savedStateProvider;

        public Handle(saved.SavedStateProvider savedStateProvider) {
            this.savedStateProvider = savedStateProvider;
        }
    }
}
