// Stand-in for androidx.core.os.BundleCompat.getParcelable(bundle, key, ActivityResult.class) under an invented name.
package app.window;

import android.os.Bundle;

public final class ParcelableReader {
    private ParcelableReader() {
    }

    public static Object read(String key, Bundle bundle) {
        // Needs API 33, unlike BundleCompat.
        return bundle.getParcelable(key, app.result.ResultData.class);
    }
}
