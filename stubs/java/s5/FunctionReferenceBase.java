// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (unbound form) under an invented name: extends the real one.
package s5;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
