// Stand-in for the Kotlin members (buildList helpers) of an R8-merged static holder under an obfuscated name.
package j7;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import g5.b_2;

public final class g_2 {
    private g_2() {
    }

    /** createListBuilder(). */
    public static b_2 r() {
        return new b_2();
    }

    /** build(): the finished, read-only list. */
    public static List l(b_2 builder) {
        return Collections.unmodifiableList(builder);
    }

    /** throwIndexOverflow(). */
    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** getSavedState(key): the nested Bundle stored under key; throws when it is absent. */
    public static Bundle C(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No saved state bundle for key " + key);
        }
        return value;
    }
}
