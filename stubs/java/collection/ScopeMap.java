// Stand-in for Compose ScopeMap (state -> scope or set of scopes) under an invented name: shape only (always empty).
package collection;

public class ScopeMap {
    public Object get(Object key) {
        return null;
    }
}
