// Stand-in for Compose animation-core AnimationVector2D under an obfuscated name (shape only).
package m;

public class m_2 {
    public float a;
    public float b;

    public m_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
