// Stand-in for Compose foundation PaddingValuesImpl under an obfuscated name (four dp values).
package t;

public class n0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public n0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
