// Stand-in for Compose foundation Arrangement under an invented readable name: forwards to t.i_2.
package t;

public final class Arrangement {
    public static final VerticalArrangement Top = i_2.c;

    private Arrangement() {
    }

    public static VerticalArrangement spacedBy(int dp) {
        return i_2.g(dp);
    }
}
