// Stand-in for Compose PersistentCompositionLocalMap under an invented name: the concrete local map (also q0.Density for getDensity()).
package runtime;

import java.util.Map;

public final class LocalMap extends q0.h1_2 implements q0.Density {
    public static final LocalMap EMPTY = new LocalMap(java.util.Collections.emptyMap());

    public LocalMap(Map<Object, Object> values) {
        super(values);
    }
}
