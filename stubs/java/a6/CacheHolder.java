// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: a mutable box for a captured local.
package a6;

public final class CacheHolder {
    public Object e;
}
