// Stand-in (shape only) for androidx.savedstate.Recreator.SavedStateProvider under an obfuscated name: collects class names to recreate.
package i4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 implements d_2 {
    public final Set<String> a_3 = new LinkedHashSet<>();

    /**
     * Ignores registry; the library class registers itself with it.
     */
    public a_2(Object registry) {
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(a_3));
        return bundle;
    }
}
