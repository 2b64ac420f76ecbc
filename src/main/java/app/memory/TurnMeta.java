/*
 * Immutable value holding the metadata of one turn: a feeling, importance and confidence scores,
 * pleasure and arousal deltas, a unit, an open-loop action, topic and detail, a follow-up time,
 * and needs action and outcome. equals compares all twelve fields, and hashCode reads them in the
 * same order.
 */
package app.memory;

import messages.OutOfBoundsMessages;

import s5.j_2;

public final class TurnMeta {
    public final double arousalDelta;
    public final double confidence;
    public final String feeling;
    public final long followUpAt;
    public final double importance;
    public final String needsAction;
    public final String needsOutcome;
    public final String openLoopAction;
    public final String openLoopDetail;
    public final String openLoopTopic;
    public final double pleasureDelta;
    public final String unit;

    /**
     * Arguments arrive in a different order from the field declarations. Importance, confidence
     * and the two deltas are positional doubles, so passing them in swapped order still compiles.
     */
    public TurnMeta(String feeling, double importance, double confidence, double pleasureDelta, double arousalDelta, String unit, String openLoopAction, String openLoopTopic, String openLoopDetail, long followUpAt, String needsAction, String needsOutcome) {
        this.feeling = feeling;
        this.importance = importance;
        this.confidence = confidence;
        this.pleasureDelta = pleasureDelta;
        this.arousalDelta = arousalDelta;
        this.unit = unit;
        this.openLoopAction = openLoopAction;
        this.openLoopTopic = openLoopTopic;
        this.openLoopDetail = openLoopDetail;
        this.followUpAt = followUpAt;
        this.needsAction = needsAction;
        this.needsOutcome = needsOutcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TurnMeta)) return false;
        TurnMeta other = (TurnMeta) obj;
        if (!j_2.a(this.feeling, other.feeling)) return false;
        // Each double goes through Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        if (Double.compare(this.importance, other.importance) != 0) return false;
        if (Double.compare(this.confidence, other.confidence) != 0) return false;
        if (Double.compare(this.pleasureDelta, other.pleasureDelta) != 0) return false;
        if (Double.compare(this.arousalDelta, other.arousalDelta) != 0) return false;
        if (!j_2.a(this.unit, other.unit)) return false;
        if (!j_2.a(this.openLoopAction, other.openLoopAction)) return false;
        if (!j_2.a(this.openLoopTopic, other.openLoopTopic)) return false;
        if (!j_2.a(this.openLoopDetail, other.openLoopDetail)) return false;
        // followUpAt is a long and is compared by plain value.
        if (this.followUpAt != other.followUpAt) return false;
        if (!j_2.a(this.needsAction, other.needsAction)) return false;
        return j_2.a(this.needsOutcome, other.needsOutcome);
    }

    /**
     * Builds the hash as a running value. Starting from feeling, each step multiplies the previous
     * result by 31 before the next field is added.
     */
    public final int hashCode() {
        int hash1 = this.feeling.hashCode() * 31;
        int hash2 = (Double.hashCode(this.importance) + hash1) * 31;
        int hash3 = (Double.hashCode(this.confidence) + hash2) * 31;
        int hash4 = (Double.hashCode(this.pleasureDelta) + hash3) * 31;
        // Continues the chain with unit, the three open-loop strings, followUpAt through hashLong,
        // and needsAction. Each is folded in by OutOfBoundsMessages helpers with factor 31.
        int combined = OutOfBoundsMessages.hashString(OutOfBoundsMessages.hashLong(OutOfBoundsMessages.hashString(OutOfBoundsMessages.hashString(OutOfBoundsMessages.hashString(OutOfBoundsMessages.hashString((Double.hashCode(this.arousalDelta) + hash4) * 31, 31, this.unit), 31, this.openLoopAction),
                31, this.openLoopTopic), 31, this.openLoopDetail), 31, this.followUpAt), 31, this.needsAction);
        // needsOutcome is added last, with no further multiply by 31.
        return this.needsOutcome.hashCode() + combined;
    }

    public final String toString() {
        return "TurnMeta(feeling=" + this.feeling + ", importance=" + this.importance + ", confidence=" + this.confidence + ", pleasureDelta=" + this.pleasureDelta + ", arousalDelta=" + this.arousalDelta + ", unit=" + this.unit + ", openLoopAction=" + this.openLoopAction + ", openLoopTopic=" + this.openLoopTopic + ", openLoopDetail=" + this.openLoopDetail + ", followUpAt=" + this.followUpAt + ", needsAction=" + this.needsAction + ", needsOutcome=" + this.needsOutcome + ")";
    }
}
