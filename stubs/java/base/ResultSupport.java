// Stand-in for kotlin.ResultKt.throwOnFailure under an invented name: forwards to base.ResultKt.
package base;

public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
