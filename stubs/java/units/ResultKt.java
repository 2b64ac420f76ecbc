// Stand-in for TextUnitKt.sp under an invented alias name: forwards to a.a_2.E.
package units;

public final class ResultKt {
    private ResultKt() {
    }

    public static long sp(float n) {
        return a.a_2.E(n);
    }
}
