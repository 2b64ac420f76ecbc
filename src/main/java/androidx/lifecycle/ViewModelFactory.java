/*
 * Factory that ignores the requested class and extras and returns a new ViewModelImpl for every
 * request.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return new ViewModelImpl();
    }
}
