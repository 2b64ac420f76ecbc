package app.text;

import androidx.lifecycle.w0_2;

/**
 * Factory registered per node class; produces an object from the configuration and props.
 */
public interface NodeFactory {
    /**
     * Stored in the same map as visitors and props, keyed by node class.
     */
    Object create(w0_2 owner, Registry registry);
}
