// Stand-in for the Kotlin members (RangesKt.coerceIn) of an R8-merged static holder under an obfuscated name; other families add theirs.
package t3;

import kotlin.ranges.RangesKt;

public final class e_2 {
    private e_2() {
    }

    public static double d(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float e(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int f(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RequestBody.create(String, MediaType); y6.o_2 wraps the real MediaType. */
    public static okhttp3.RequestBody k(String content, y6.o_2 type) {
        return okhttp3.RequestBody.create(content, type.real);
    }
}
