// Stand-in (shape only) for androidx.savedstate's SavedStateRegistryImpl under an obfuscated name: the fields the tree's inlined registry code reads.
package k4;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    /** The owner. */
    public final androidx.lifecycle.f0_2 a;
    public final Object c = new Object();
    public final Map<String, i4.d_2> d = new LinkedHashMap<>();
    /** attached */
    public boolean e;
    /** restored state */
    public Bundle f;
    /** isRestored */
    public boolean g;
    /** isAllowingSavingState */
    public boolean h = true;

    public a_2(androidx.lifecycle.f0_2 owner) {
        this.a = owner;
    }

    /** performAttach. */
    public void a() {
        // Sets e only; the library also checks lifecycle state.
        e = true;
    }
}
