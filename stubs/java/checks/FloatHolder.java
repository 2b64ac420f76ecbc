// Stand-in for kotlin.jvm.internal.Ref.FloatRef under an invented name: a mutable float box.
package checks;

public final class FloatHolder {
    public float value;
}
