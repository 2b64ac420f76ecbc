// Stand-in for Compose KeyInfo under an obfuscated name: shape only (a = key, b = objectKey).
package t0;

public class e_2 {
    public int a;
    public Object b;
}
