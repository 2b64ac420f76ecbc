// Stand-in for Compose animation-core AnimationVector1D under an obfuscated name (shape only).
package m;

public class l_2 {
    public float a;

    public l_2(float a) {
        this.a = a;
    }
}
