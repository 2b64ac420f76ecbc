// Stand-in for kotlin.Unit under an obfuscated name: a singleton of its own (kotlin.Unit is final).
package units;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
