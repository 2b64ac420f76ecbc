// Stand-in for a savedstate provider entry (EventSink kind 5: store?.saveState(bundle)) under an invented name: shape only.
package app.state;

import android.os.Bundle;

public class StateRegistryEntry {
    /** The store that writes its state into a bundle; null when none. */
    public Store store;

    public interface Store {
        void saveState(Bundle out);
    }
}
