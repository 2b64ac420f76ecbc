// Stand-in for kotlin.Unit under an obfuscated name: a singleton of its own (kotlin.Unit is final).
package e5;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
