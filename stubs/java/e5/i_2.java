// Stand-in for kotlin.Result.Failure under an obfuscated name: the box that a.a_2.z (createFailure) returns.
package e5;

public final class i_2 {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }
}
