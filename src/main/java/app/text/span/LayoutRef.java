/*
 * Holds a StaticLayout weakly; get() returns null once it is collected.
 */
package app.text.span;

import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutRef {
    public final WeakReference layout;

    public LayoutRef(StaticLayout layout) {
        super();
        this.layout = new WeakReference(layout);
    }
}
