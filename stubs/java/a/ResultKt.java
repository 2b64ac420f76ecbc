// Stand-in for TextUnitKt.sp under an invented alias name: forwards to a.a_2.E.
package a;

public final class ResultKt {
    private ResultKt() {
    }

    public static long sp(float n) {
        return a_2.E(n);
    }
}
