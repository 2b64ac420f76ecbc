// Stand-in for Compose animation-core Animatable under an obfuscated name (shape only).
package m;

public class k_2 {
    public float value;
}
