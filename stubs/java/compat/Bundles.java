// Stand-in for androidx.core.os.BundleCompat.getParcelable(bundle, key, ActivityResult.class) under an invented name.
package compat;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {
    }

    public static Object getParcelable(String key, Bundle bundle) {
        // This call needs API 33; BundleCompat also works on older platforms.
        return bundle.getParcelable(key, results.PendingResult.class);
    }
}
