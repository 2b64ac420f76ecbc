// Stand-in for androidx.compose.ui.input.pointer PointerEvent helpers (invented name): shape only.
package app.pointer;

public final class TouchMath {
    private TouchMath() {
    }

    /** positionChangeInternal: current minus previous position (packed floats). */
    public static long positionDelta(pointer.PointerInputChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }
}
