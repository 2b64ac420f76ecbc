/*
 * Immutable chat message value compared field by field, with a hash built from the same four
 * fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

/** 单条聊天消息。 */
public final class ChatMessage {
    public final String id;
    public final boolean mine;
    public final String text;
    public final long timestamp;
    public ChatMessage(String id, boolean mine, String text, long timestamp) {
        this.id = id;
        this.mine = mine;
        this.text = text;
        this.timestamp = timestamp;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMessage)) return false;
        ChatMessage other = (ChatMessage) o;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (mine != other.mine) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        if (timestamp != other.timestamp) return false;
        return true;
    }
    @Override public int hashCode() {
        // id and text must be non-null here even though equals tolerates null; 1231 and 1237 are
        // the values Boolean.hashCode gives for true and false.
        int r = id.hashCode();
        r = r * 31 + (mine ? 1231 : 1237);
        r = r * 31 + text.hashCode();
        r = r * 31 + Long.hashCode(timestamp);
        return r;
    }
    @Override public String toString() {
        return "ChatMessage(id=" + id + ", mine=" + mine + ", text=" + text + ", ts=" + timestamp + ")";
    }
}
