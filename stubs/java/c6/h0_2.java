// Stand-in for kotlinx.coroutines.Dispatchers (its Default field) under an obfuscated name.
package c6;

public final class h0_2 {
    public static final j6.e_2 a = new j6.e_2();

    private h0_2() {
    }
}
