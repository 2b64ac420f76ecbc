// Stand-in for kotlinx.coroutines.Dispatchers (its Default field) under an invented name.
package async;

public final class DispatcherSource {
    public static final scheduling.DispatcherHolder defaultDispatcher = c6.h0_2.a;

    private DispatcherSource() {
    }
}
