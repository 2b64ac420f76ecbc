// Stand-in (shape only) for androidx.core's WindowInsetsCompat under an invented name.
package compat;

import graphics.Bounds;

public class InsetsCompat {
    public final Impl impl;

    public InsetsCompat(Impl impl) {
        this.impl = impl;
    }

    /** The insets for a type mask. */
    public interface Impl {
        Bounds getInsets(int typeMask);
    }
}
