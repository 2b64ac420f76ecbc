// Stand-in for androidx.lifecycle.ViewModelKt under an obfuscated name: g(vm) = viewModelScope, from the real one.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class p0_2 {
    private p0_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
