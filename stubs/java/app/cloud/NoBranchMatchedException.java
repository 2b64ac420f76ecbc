// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name: extends the real one.
package app.cloud;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
        super();
    }
}
