// Stand-in for Compose PersistentCompositionLocalMap under an obfuscated name: an immutable map from local to provided value.
package q0;

import java.util.HashMap;
import java.util.Map;

public abstract class h1_2 {
    final Map<Object, Object> values;

    protected h1_2(Map<Object, Object> values) {
        this.values = values;
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    public Object get(Object local) {
        return values.get(local);
    }

    /** A new map with local bound to value. */
    public runtime.LocalMap plus(Object local, Object value) {
        Map<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new runtime.LocalMap(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h1_2 && ((h1_2) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
