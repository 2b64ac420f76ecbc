// Stand-in (shape only) for androidx.activity.result.ActivityResultRegistry's inlined internals under an invented name (same concept as app.registry.ResultRegistry).
package activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultRegistry extends app.registry.ResultRegistry {
    public final Map requestCodeToKey = requestKeys;
    public final LinkedHashMap keyToRequestCode = requestCodes;
    public final Map keyToCallback = callbacks;
}
