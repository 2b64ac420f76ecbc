// Stand-in for kotlin.jvm.functions.Function4 under an obfuscated name: implementers define l(), invoke() forwards to it.
package r5;

public interface g_2 extends Function4 {
    Object l(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return l(p1, p2, p3, p4);
    }
}
