// Stand-in for kotlin.jvm.functions.Function2 under an obfuscated name: implementers define f(), invoke() forwards to it.
package r5;

public interface e_2 extends Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
