// Stand-in for kotlin.ranges.RangesKt.coerceIn under an invented name: forwards to the real one.
package math;

import kotlin.ranges.RangesKt;

public final class MathHelper {
    private MathHelper() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
