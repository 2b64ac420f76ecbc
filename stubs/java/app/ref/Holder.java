// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: a mutable box for a captured local.
package app.ref;

public final class Holder {
    public Object value;
}
