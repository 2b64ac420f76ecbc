// Stand-in for a Compose foundation lazy-layout internal holding an Animatable under an obfuscated name: shape only.
package w;

public class v_2 {
    /** The Animatable (an m.k_2). */
    public Object b;
}
