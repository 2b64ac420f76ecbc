package app.input;

import numeric.NumericEquality;

import sync.Defaults;
import sync.Lock;

public final class InputTracker {

    public FrameSink target;
    public long mouseX;
    public long windowSize;
    public long lastMouseX;
    public long lastMouseY;
    public float[] audioSpectrum;
    public final Lock lock;

    public InputTracker() {
        // loads Defaults before this tracker's own lock is created
        Lock defaultLock = Defaults.DEFAULT_LOCK;
        this.lock = new Lock();
        mouseX = -1L;
        lastMouseY = 0L;
        lastMouseX = 0L;
    }

    public final void dispatchFrame(FrameSink target, long mouseX, long mouseY, float[] audioSpectrum, long timestamp) {
        // A sink fires only when timestamp is strictly later than its last timestamp, or when it
        // has never fired (Long.MIN_VALUE); the subtraction form still orders correctly across
        // overflow.
        if (timestamp - target.lastTimestamp > 0 || target.lastTimestamp == Long.MIN_VALUE) {
            target.lastTimestamp = timestamp;
            target.onFrame(target.id, target.token, mouseX, mouseY, audioSpectrum);
        }
    }

    /**
     * Returns true if any tracked input differs from the stored value; a non-null spectrum always
     * counts as a change, even if its contents match.
     */
    public final boolean updateInput(long mouseX, long mouseY, float[] audioSpectrum, int width, int height) {
        boolean changed = false;
        if (!NumericEquality.areEqual(mouseY, this.lastMouseY)) {
            this.lastMouseY = mouseY;
            changed = true;
        }
        if (!NumericEquality.areEqual(mouseX, this.lastMouseX)) {
            this.lastMouseX = mouseX;
            changed = true;
        }
        if (audioSpectrum != null) {
            this.audioSpectrum = audioSpectrum;
            changed = true;
        }

        // width in the high 32 bits, height in the low 32 bits
        long packed = (long) width << 32 | height & 0xffffffffL;
        // A size change returns at once; the mouse and spectrum fields have already been stored by
        // this point.
        if (packed != this.windowSize) {
            this.windowSize = packed;
            return true;
        }
        return changed;
    }

}
