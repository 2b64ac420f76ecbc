// Stand-in for kotlin.Unit under an obfuscated name: a singleton of its own (kotlin.Unit is final).
package e5;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
