// Stand-in for Compose foundation Arrangement under an invented readable name.
package layout;

public final class Arrangements {
    public static final t.b_2 START = t.i_2.a;
    public static final t.VerticalArrangement TOP = t.i_2.c;

    private Arrangements() {
    }
}
