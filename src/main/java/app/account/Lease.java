/*
 * Immutable lease value whose constructor takes a mask choosing defaults, compared and hashed on
 * all three fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

/** 同步租约：令牌、基准序号与是否冲突。 */
public final class Lease {
    public final String token;
    public final long baseSeq;
    public final boolean conflict;
    /**
     * Mask bit 1 replaces token with "" and bit 2 replaces baseSeq with 0; for example, mask 3
     * yields an empty token and baseSeq 0 whatever arguments are passed.
     */
    public Lease(String token, long baseSeq, int i) {
        this.token = (i & 1) != 0 ? "" : token;
        this.baseSeq = (i & 2) != 0 ? 0L : baseSeq;
        this.conflict = (i & 4) == 0;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lease)) return false;
        Lease other = (Lease) o;
        if (!Intrinsics.areEqual(token, other.token)) return false;
        if (baseSeq != other.baseSeq) return false;
        if (conflict != other.conflict) return false;
        return true;
    }
    @Override public int hashCode() {
        int r = token.hashCode();
        r = r * 31 + Long.hashCode(baseSeq);
        r = r * 31 + Boolean.hashCode(conflict);
        return r;
    }
    @Override public String toString() {
        return "Lease(token=" + token + ", baseSeq=" + baseSeq + ", conflict=" + conflict + ")";
    }
}
