// Stand-in for kotlin.jvm.internal.FunctionReference (bound method reference) under an obfuscated name.
package s5;

// Not a FunctionReferenceImpl: that class implements kotlin.Function raw, which would clash with the
// Function0<Object> of r5.a_2 that every subclass also implements.
public abstract class h_2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
