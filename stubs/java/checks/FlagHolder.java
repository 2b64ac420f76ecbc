// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under an invented name: a mutable boolean box.
package checks;

public final class FlagHolder {
    public boolean value;
}
