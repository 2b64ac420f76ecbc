/*
 * One HashMap holds node visitors and factories keyed by node class, together with RenderProp
 * values keyed by prop.
 */
package app.text;

import java.util.HashMap;

/**
 * Map of node visitors, node factories and props.
 */
public final class Registry {

    public final HashMap handlers;

    /**
     * Type 1 uses the default HashMap capacity; every other type starts at capacity 3.
     */
    public Registry(int registryType) {
        switch (registryType) {
            case 1:
                this.handlers = new HashMap();
                break;
            case 2:
                this.handlers = new HashMap(3);
                break;
            default:
                this.handlers = new HashMap(3);
                break;
        }
    }

    /**
     * Visitors and factories share one map, so registering either for a class replaces whatever
     * that class held before.
     */
    public void registerVisitor(Class nodeClass, NodeVisitor visitor) {
        handlers.put(nodeClass, visitor);
    }

    public void registerFactory(Class nodeClass, NodeFactory factory) {
        handlers.put(nodeClass, factory);
    }
}
