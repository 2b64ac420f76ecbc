package androidx.lifecycle;

import extras.CreationExtras;
import jvm.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return new ViewModelImpl();
    }
}
