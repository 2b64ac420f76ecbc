// Stand-in for a Compose snapshot apply-observer target (scope map, invalidations) under an invented name: shape only.
package runtime;

public class ChangeTracker {
    public collection.ScopeMap scopeMap = new collection.ScopeMap();
    public collection.ScopeSet invalidated = new collection.ScopeSet();
    public final java.util.List<Object> pending = new java.util.ArrayList<>();
}
