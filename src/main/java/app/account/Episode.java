/*
 * Immutable record of one exchange, compared and hashed on its timestamp and three strings.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

/** 一条对话片段：用户输入、宠物回复与心情。 */
public final class Episode {
    public final long timestamp;
    public final String user;
    public final String pet;
    public final String mood;
    public Episode(long timestamp, String user, String pet, String mood) {
        this.timestamp = timestamp;
        this.user = user;
        this.pet = pet;
        this.mood = mood;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Episode)) return false;
        Episode other = (Episode) o;
        if (timestamp != other.timestamp) return false;
        if (!Intrinsics.areEqual(user, other.user)) return false;
        if (!Intrinsics.areEqual(pet, other.pet)) return false;
        if (!Intrinsics.areEqual(mood, other.mood)) return false;
        return true;
    }
    @Override public int hashCode() {
        // user, pet and mood must be non-null for hashCode, while equals accepts nulls through
        // areEqual.
        int r = Long.hashCode(timestamp);
        r = r * 31 + user.hashCode();
        r = r * 31 + pet.hashCode();
        r = r * 31 + mood.hashCode();
        return r;
    }
    @Override public String toString() {
        return "Episode(ts=" + timestamp + ", user=" + user + ", pet=" + pet + ", mood=" + mood + ")";
    }
}
