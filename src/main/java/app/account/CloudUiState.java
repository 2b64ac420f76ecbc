/*
 * Immutable snapshot of cloud-feature UI state. equals and hashCode use all six fields, so
 * snapshots with the same values compare equal, and the no-argument constructor gives the starting
 * state.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

/** 云端能力的界面状态。 */
public final class CloudUiState {
    public final boolean vipActive;
    public final long expiresAt;
    public final String mode;
    public final String worker;
    public final boolean configured;
    public final String pcTaskPermission;
    public CloudUiState(boolean vipActive, long expiresAt, String mode, String worker, boolean configured, String pcTaskPermission) {
        this.vipActive = vipActive;
        this.expiresAt = expiresAt;
        this.mode = mode;
        this.worker = worker;
        this.configured = configured;
        this.pcTaskPermission = pcTaskPermission;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloudUiState)) return false;
        CloudUiState other = (CloudUiState) o;
        if (vipActive != other.vipActive) return false;
        if (expiresAt != other.expiresAt) return false;
        if (!Intrinsics.areEqual(mode, other.mode)) return false;
        if (!Intrinsics.areEqual(worker, other.worker)) return false;
        if (configured != other.configured) return false;
        if (!Intrinsics.areEqual(pcTaskPermission, other.pcTaskPermission)) return false;
        return true;
    }
    @Override public int hashCode() {
        // mode, worker and pcTaskPermission must be non-null for hashing, since each is
        // dereferenced; equals alone would accept nulls.
        int r = Boolean.hashCode(vipActive);
        r = r * 31 + Long.hashCode(expiresAt);
        r = r * 31 + mode.hashCode();
        r = r * 31 + worker.hashCode();
        r = r * 31 + Boolean.hashCode(configured);
        r = r * 31 + pcTaskPermission.hashCode();
        return r;
    }
    @Override public String toString() {
        return "CloudUiState(vipActive=" + vipActive + ", expiresAt=" + expiresAt + ", mode=" + mode + ", worker=" + worker + ", configured=" + configured + ", pcTaskPermission=" + pcTaskPermission + ")";
    }
    /**
     * Starting state: VIP inactive, expiresAt 0 and not configured, with fixed non-null default
     * strings for mode, worker and permission so hashCode works on it.
     */
    public CloudUiState() {
        this(false, 0L, "unknown", "offline", false, "review");
    }
}
