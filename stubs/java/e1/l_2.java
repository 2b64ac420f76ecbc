// Stand-in for Compose Saver<Original, Saveable> under an obfuscated name: f = save, d = restore.
package e1;

public interface l_2 {
    Object f(c_2 scope, Object value);

    Object d(Object value);

    /** save(scope, value) = f. */
    default Object save(c_2 scope, Object value) {
        return f(scope, value);
    }
}
