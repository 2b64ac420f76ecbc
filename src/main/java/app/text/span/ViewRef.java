/*
 * Holds a TextView weakly; get() may return null after collection.
 */
package app.text.span;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ViewRef {
    public final WeakReference view;

    public ViewRef(TextView view) {
        super();
        this.view = new WeakReference(view);
    }
}
