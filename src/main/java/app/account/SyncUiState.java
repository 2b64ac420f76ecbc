/*
 * Immutable sync-screen state with two ways to derive instances: copy keeps a chosen subset of an
 * existing state's fields, and the six-argument constructor fills defaults by mask. Both end in
 * the nine-argument constructor, and equals compares all nine fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

/** 同步界面状态：登录、最近同步、待同步文件数、冲突。 */
public final class SyncUiState {
    public final boolean signedIn;
    public final String username;
    public final String deviceName;
    public final boolean syncing;
    public final String status;
    public final long lastSyncAt;
    public final int pendingFiles;
    public final int conflicts;
    public final long lastBackupAt;

    public SyncUiState(boolean signedIn, String username, String deviceName, boolean syncing, String status, long lastSyncAt, int pendingFiles, int conflicts, long lastBackupAt) {
        this.signedIn = signedIn;
        this.username = username;
        this.deviceName = deviceName;
        this.syncing = syncing;
        this.status = status;
        this.lastSyncAt = lastSyncAt;
        this.pendingFiles = pendingFiles;
        this.conflicts = conflicts;
        this.lastBackupAt = lastBackupAt;
    }

    /** 按掩码取原值的复制；deviceName 始终沿用原值。 */
    public static SyncUiState copy(
            SyncUiState s, boolean signedIn, String username, boolean syncing, String status,
            long lastSyncAt, int pendingFiles, int conflicts, long lastBackupAt, int mask) {
        // A set mask bit keeps s's value and a clear bit takes the argument; bit 4 has no use
        // here. Example: mask 495 (every bit from 1 to 256 except 16) keeps everything but status,
        // which comes from the argument.
        return new SyncUiState(
                (mask & 1) != 0 ? s.signedIn : signedIn,
                (mask & 2) != 0 ? s.username : username,
                s.deviceName,
                (mask & 8) != 0 ? s.syncing : syncing,
                (mask & 16) != 0 ? s.status : status,
                (mask & 32) != 0 ? s.lastSyncAt : lastSyncAt,
                (mask & 64) != 0 ? s.pendingFiles : pendingFiles,
                (mask & 128) != 0 ? s.conflicts : conflicts,
                (mask & 256) != 0 ? s.lastBackupAt : lastBackupAt
        );
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncUiState)) return false;
        SyncUiState other = (SyncUiState) o;
        if (signedIn != other.signedIn) return false;
        if (!Intrinsics.areEqual(username, other.username)) return false;
        if (!Intrinsics.areEqual(deviceName, other.deviceName)) return false;
        if (syncing != other.syncing) return false;
        if (!Intrinsics.areEqual(status, other.status)) return false;
        if (lastSyncAt != other.lastSyncAt) return false;
        if (pendingFiles != other.pendingFiles) return false;
        if (conflicts != other.conflicts) return false;
        if (lastBackupAt != other.lastBackupAt) return false;
        return true;
    }
    @Override public int hashCode() {
        // username, deviceName and status must be non-null, since hashCode dereferences each.
        int r = Boolean.hashCode(signedIn);
        r = r * 31 + username.hashCode();
        r = r * 31 + deviceName.hashCode();
        r = r * 31 + Boolean.hashCode(syncing);
        r = r * 31 + status.hashCode();
        r = r * 31 + Long.hashCode(lastSyncAt);
        r = r * 31 + pendingFiles;
        r = r * 31 + conflicts;
        r = r * 31 + Long.hashCode(lastBackupAt);
        r = r * 31 + Long.hashCode(0L);
        return r;
    }
    @Override public String toString() {
        return "SyncUiState(signedIn=" + signedIn + ", username=" + username + ", deviceName=" + deviceName + ", syncing=" + syncing + ", status=" + status + ", lastSyncAt=" + lastSyncAt + ", pendingFiles=" + pendingFiles + ", conflicts=" + conflicts + ", lastBackupAt=" + lastBackupAt + ", latestSeq=0)";
    }
    // 按掩码取默认值的构造；计数与备份时间从零开始
    public SyncUiState(boolean signedIn, String username, String deviceName, String status,
                       long lastSyncAt, int mask) {
        // Bit 1 forces signedIn to false, bit 2 makes username "" and bit 32 zeroes lastSyncAt;
        // for example, mask 35 gives a signed-out state with an empty username and lastSyncAt 0.
        this((mask & 1) != 0 ? false : signedIn, (mask & 2) != 0 ? "" : username, deviceName, (mask & 8) == 0, status, (mask & 32) != 0 ? 0L : lastSyncAt, 0, 0, 0L);
    }
}
