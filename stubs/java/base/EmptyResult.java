// Stand-in for kotlin.Unit under an obfuscated name: a singleton of its own (kotlin.Unit is final).
package base;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
