// Stand-in (shape only) for androidx.collection's shared empty array under an obfuscated name.
package j;

public final class q0_2 {
    public static final Object[] a = new Object[0];

    private q0_2() {
    }
}
