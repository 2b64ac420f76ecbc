// Stand-in for kotlin.jvm.functions.Function0 under an invented name: implementers define get(), invoke() forwards to it.
package r5;

public interface Supplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
