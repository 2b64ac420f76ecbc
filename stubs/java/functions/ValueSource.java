// Stand-in for kotlin.jvm.functions.Function0 under an invented name: get() is the method, invoke() forwards to it.
package functions;

public interface ValueSource extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
