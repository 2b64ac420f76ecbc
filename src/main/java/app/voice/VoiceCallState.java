/*
 * Immutable snapshot of a voice call: whether it is active, its phase, mute flag, start time, and
 * the heard, reply and error texts. The int-flags constructor builds default states and copy
 * derives a new one where each set flag bit keeps the old field. active and startedAt cannot
 * change through copy, so changing them needs a new instance. equals and hashCode cover all seven
 * fields, so states with equal fields compare equal.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import util.OutOfBoundsMessages;

public final class VoiceCallState {
    public final boolean active;

    public final VoiceState phase;

    public final boolean muted;

    public final long startedAt;

    public final String heard;

    public final String reply;

    public final String error;

    public VoiceCallState(int flags, long startedAt) {
        // Only bits 1 and 8 matter here: bit 1 makes active false and bit 8 zeroes startedAt,
        // while the other fields always start as IDLE, unmuted and empty strings. For example, 127
        // gives an inactive state at 0, and 118 gives an active state at the given time.
        this((flags & 1) == 0,
                VoiceState.IDLE,
                false,
                (flags & 8) != 0 ? 0L : startedAt,
                "",
                "",
                "");
    }

    // A set bit in flags keeps the current value of the matching field instead of the given one.
    public static VoiceCallState copy(VoiceCallState state, VoiceState phase,
                                      boolean muted, String heard, String reply, String error, int flags) {
        // active and startedAt always carry over, so bits 1 and 8 have no effect in copy. Bit 2
        // keeps phase, 4 keeps muted, 16 heard, 32 reply and 64 error. For example, 111 keeps all
        // but heard, and 61 replaces only phase and error.
        boolean active = state.active;
        VoiceState nextPhase = (flags & 2) != 0 ? state.phase : phase;
        boolean nextMuted = (flags & 4) != 0 ? state.muted : muted;
        long startedAt = state.startedAt;
        String nextHeard = (flags & 16) != 0 ? state.heard : heard;
        String nextReply = (flags & 32) != 0 ? state.reply : reply;
        String nextError = (flags & 64) != 0 ? state.error : error;

        return new VoiceCallState(active, nextPhase, nextMuted, startedAt, nextHeard, nextReply, nextError);
    }

    /**
     * The texts are compared with Intrinsics.areEqual, which accepts nulls, while phase is
     * compared by identity because it is an enum.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoiceCallState)) return false;
        VoiceCallState that = (VoiceCallState) other;
        if (this.active != that.active) return false;
        if (this.phase != that.phase) return false;
        if (this.muted != that.muted) return false;
        if (this.startedAt != that.startedAt) return false;
        if (!Intrinsics.areEqual(this.heard, that.heard)) return false;
        if (!Intrinsics.areEqual(this.reply, that.reply)) return false;
        return Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order equals checks them, each step using a factor of
        // 31, with error added last.
        int r = Boolean.hashCode(this.active) * 31;
        r = OutOfBoundsMessages.hashBoolean((phase.hashCode() + r) * 31, 31, this.muted);
        r = OutOfBoundsMessages.hashLong(r, 31, this.startedAt);
        r = OutOfBoundsMessages.hashString(r, 31, this.heard);
        r = OutOfBoundsMessages.hashString(r, 31, this.reply);
        return this.error.hashCode() + r;
    }

    @Override
    public final String toString() {
        return "VoiceCallState(active=" + this.active
                + ", phase=" + this.phase
                + ", muted=" + this.muted
                + ", startedAt=" + this.startedAt
                + ", heard=" + this.heard
                + ", reply=" + this.reply
                + ", error=" + this.error + ")";
    }

    public VoiceCallState(boolean active, VoiceState phase,
                          boolean muted, long startedAt, String heard, String reply, String error) {
        this.active = active;
        this.phase = phase;
        this.muted = muted;
        this.startedAt = startedAt;
        this.heard = heard;
        this.reply = reply;
        this.error = error;
    }
}
