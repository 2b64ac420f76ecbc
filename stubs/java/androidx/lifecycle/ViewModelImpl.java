// Stand-in (shape only) for the SavedStateHandlesVM-like view model under an invented name.
package androidx.lifecycle;

public class ViewModelImpl extends ViewModel {
}
