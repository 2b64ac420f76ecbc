// Stand-in (shape only) for androidx.activity.result.ActivityResultRegistry's inlined internals under an invented name; extended by activity.ResultRegistry.
package app.registry;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The request-code and callback maps appear under two spellings each; both share one map. */
public class ResultRegistry {
    public final Bundle pendingResults = new Bundle();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final List launchedKeys = new ArrayList();
    /** key to request code. */
    public final LinkedHashMap requestCodes = new LinkedHashMap();
    /** request code to key. */
    public final Map requestKeys = new HashMap();
    /** key to callback and contract. */
    public final Map callbacks = new HashMap();
    public final Map resultCallbacks = callbacks;
}
