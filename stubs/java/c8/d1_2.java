// Stand-in for the Kotlin member (CharsKt.isWhitespace) of an R8-merged static holder under an obfuscated name; other families add theirs.
package c8;

import kotlin.text.CharsKt;

public final class d1_2 {
    private d1_2() {
    }

    public static boolean z(char c) {
        return CharsKt.isWhitespace(c);
    }
}
