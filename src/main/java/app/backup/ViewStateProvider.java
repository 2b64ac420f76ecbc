/*
 * Supplies one of MainActivity's view-model inputs on demand, chosen by index. Index 0 gives the
 * default factory, 1 the view model store, and any other index the default creation extras.
 */
package app.backup;

import androidx.lifecycle.y0_2;

import net.efsf.pelrilix.MainActivity;

import r5.Function0;

public final class ViewStateProvider implements Function0 {
    public final int index;
    public final MainActivity activity;

    public ViewStateProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                // The factory is read through getValue() on each call rather than held here.
                return (y0_2) activity.defaultViewModelFactory.getValue();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
