// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt under an obfuscated name: throwIllegalStateException.
package e2;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
