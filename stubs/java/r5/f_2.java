// Stand-in for kotlin.jvm.functions.Function3 under an obfuscated name: implementers define c(), invoke() forwards to it.
package r5;

public interface f_2 extends Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
