// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: a mutable box for a captured local.
package refs;

public final class ValueHolder {
    public Object value;
}
