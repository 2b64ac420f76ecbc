package v4;

public final class l_2 {
    public final float a;
    public int b;

    public l_2(l_2 source) {
        a = source.a;
        b = source.b;
    }

    public l_2(float value) {
        this.a = value;
    }
}
