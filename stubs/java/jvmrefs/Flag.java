// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under an invented name: a mutable boolean box.
package jvmrefs;

public final class Flag {
    public boolean value;
}
