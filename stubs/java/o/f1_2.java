// Stand-in for Compose foundation PlatformMagnifier under an obfuscated name: shape only.
package o;

/**
 * d has an empty body, while the Android platform magnifier refreshes its content there.
 */
public class f1_2 {
    /** updateContent. */
    public void d() {
    }
}
