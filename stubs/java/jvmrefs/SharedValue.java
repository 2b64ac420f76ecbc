// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: a mutable box for a captured local.
package jvmrefs;

public final class SharedValue {
    public Object value;
}
