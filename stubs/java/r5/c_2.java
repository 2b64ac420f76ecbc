// Stand-in for kotlin.jvm.functions.Function1 under an obfuscated name: implementers define g(), invoke() forwards to it.
package r5;

public interface c_2 extends Function1 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
