/*
 * Immutable value for one remembered text with its timestamp, source, confidence and importance;
 * equals, hashCode and toString all cover the same five fields.
 */
package app.memory;

import messages.OutOfBoundsMessages;

import s5.j_2;

public final class MemoryRecord {
    public final double confidence;
    public final double importance;
    public final String source;
    public final String text;
    public final long timestamp;

    public MemoryRecord(String text, long timestamp, String source, double confidence, double importance) {
        this.text = text;
        this.timestamp = timestamp;
        this.source = source;
        this.confidence = confidence;
        this.importance = importance;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemoryRecord)) return false;
        MemoryRecord other = (MemoryRecord) obj;
        if (!j_2.a(this.text, other.text)) return false;
        if (this.timestamp != other.timestamp) return false;
        if (!j_2.a(this.source, other.source)) return false;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.confidence, other.confidence) != 0) return false;
        return Double.compare(this.importance, other.importance) == 0;
    }

    public final int hashCode() {
        // The text hash times 31 has timestamp and then source folded in through
        // OutOfBoundsMessages helpers; confidence is added, the sum is multiplied by 31, and
        // importance is added last.
        int partial = OutOfBoundsMessages.hashString(OutOfBoundsMessages.hashLong(this.text.hashCode() * 31, 31, this.timestamp), 31, this.source);
        return (Double.hashCode(this.confidence) + partial) * 31 + Double.hashCode(this.importance);
    }

    public final String toString() {
        // The printed label reads RecallRecord, and the timestamp appears as ts.
        return "RecallRecord(text=" + this.text + ", ts=" + this.timestamp + ", source=" + this.source + ", confidence=" + this.confidence + ", importance=" + this.importance + ")";
    }
}
