// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under an obfuscated name: extends the real one.
package s5;

public class l_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
