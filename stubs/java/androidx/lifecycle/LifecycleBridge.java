// Stand-in for two lifecycle helpers under an invented name: viewModelScope and ViewTreeLifecycleOwner.set, from the real ones.
package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleBridge {
    private LifecycleBridge() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void setOwner(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
