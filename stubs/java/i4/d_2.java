// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider under an obfuscated name: a() = saveState().
package i4;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
