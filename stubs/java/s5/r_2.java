// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: a mutable box for a captured local.
package s5;

public final class r_2 {
    public Object e;
}
