// Stand-in for the Compose util packFloats helper under an invented name: two floats in one long (first in the high half).
package support;

public final class FloatPacking {
    private FloatPacking() {
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
