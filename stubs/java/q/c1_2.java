// Stand-in for a Compose foundation scroll/drag node that owns an event channel under an obfuscated name: shape only.
package q;

public class c1_2 {
    /** The event channel. */
    public Object g;
}
