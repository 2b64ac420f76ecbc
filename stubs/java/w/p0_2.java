// Stand-in for Compose foundation LazySaveableStateHolder under an obfuscated name: shape only.
package w;

import java.util.LinkedHashMap;
import java.util.Map;

public class p0_2 {
    /** performSave. */
    public Map<String, Object> c() {
        return new LinkedHashMap<>();
    }
}
