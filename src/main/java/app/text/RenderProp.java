/*
 * Key object for Registry entries: get reads a value that must be present, and set stores a value
 * or removes the entry when given null.
 */
package app.text;

import java.util.HashMap;

/**
 * Typed property key for the registry map.
 * Two props are equal when their names are equal.
 */
public final class RenderProp {

    public final String name;

    public RenderProp(String name) {
        this.name = name;
    }

    public final Object get(Registry registry) {
        Object value = registry.handlers.get(this);
        // A missing value throws NullPointerException carrying the prop's name.
        if (value == null) {
            throw new NullPointerException(this.name);
        }
        return value;
    }

    public final void set(Registry registry, Object value) {
        HashMap handlers = registry.handlers;
        if (value == null) {
            handlers.remove(this);
        } else {
            handlers.put(this, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact-class check plus name equality means two props with the same name address the
        // same map entry.
        if (obj == null || getClass() != obj.getClass()) return false;
        RenderProp prop = (RenderProp) obj;
        return name.equals(prop.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "Prop{name='" + name + "'}";
    }
}
