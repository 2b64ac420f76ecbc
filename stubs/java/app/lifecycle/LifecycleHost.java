// Stand-in (shape only) for a lifecycle owner in library-internal code under an invented name.
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {
}
