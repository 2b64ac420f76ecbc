/*
 * Holds an immutable snapshot of update progress: the checking, available and downloading flags,
 * download progress, install readiness, the need for install permission, the latest version and a
 * message. Two mask-driven helpers build instances. The three-argument constructor makes a fresh
 * state with defaults, and copy keeps chosen fields from an existing state. The full constructor
 * rejects null for either string, so a null version must be turned into the empty string by bit 64
 * first.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class UpdateUiState {
    public final boolean available;
    public final boolean checking;
    public final boolean downloading;
    public final String latestVersion;
    public final String message;
    public final boolean needsInstallPermission;
    public final int progress;
    public final boolean readyToInstall;

    public UpdateUiState(boolean checking, boolean available, boolean downloading, int progress, boolean readyToInstall, boolean needsInstallPermission, String latestVersion, String message) {
        // Because of these checks, every instance carries a non-null version and message.
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        Intrinsics.checkNotNullParameter(message, "message");
        this.checking = checking;
        this.available = available;
        this.downloading = downloading;
        this.progress = progress;
        this.readyToInstall = readyToInstall;
        this.needsInstallPermission = needsInstallPermission;
        this.latestVersion = latestVersion;
        this.message = message;
    }

    // Copies the state; a set bit in mask keeps the old value of that field.
    public static UpdateUiState copy(UpdateUiState updateUiState, boolean downloading, int progress, boolean readyToInstall, boolean needsInstallPermission, String message, int mask) {
        boolean checking;
        String newMessage;
        // Bit 1 clear sets checking to true rather than taking an argument, since copy has no
        // checking parameter. With mask 126, only checking and the message change.
        if ((mask & 1) != 0) {
            checking = updateUiState.checking;
        } else {
            checking = true;
        }
        // available and latestVersion always come from the source state; no mask bit touches them.
        boolean available = updateUiState.available;
        if ((mask & 4) != 0) {
            downloading = updateUiState.downloading;
        }
        if ((mask & 8) != 0) {
            progress = updateUiState.progress;
        }
        if ((mask & 16) != 0) {
            readyToInstall = updateUiState.readyToInstall;
        }
        if ((mask & 32) != 0) {
            needsInstallPermission = updateUiState.needsInstallPermission;
        }
        String latestVersion = updateUiState.latestVersion;
        if ((mask & 128) != 0) {
            newMessage = updateUiState.message;
        } else {
            newMessage = message;
        }
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        Intrinsics.checkNotNullParameter(newMessage, "message");
        return new UpdateUiState(checking, available, downloading, progress, readyToInstall, needsInstallPermission, latestVersion, newMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        // All eight fields take part in equality, the same fields that hashCode uses.
        if (this.checking != updateUiState.checking) {
            return false;
        }
        if (this.available != updateUiState.available) {
            return false;
        }
        if (this.downloading != updateUiState.downloading) {
            return false;
        }
        if (this.progress != updateUiState.progress) {
            return false;
        }
        if (this.readyToInstall != updateUiState.readyToInstall) {
            return false;
        }
        if (this.needsInstallPermission != updateUiState.needsInstallPermission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestVersion, updateUiState.latestVersion)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, updateUiState.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // checking seeds the chain, then available and downloading are folded in with multiplier
        // 31. Progress, the two install flags and latestVersion follow, and the message hash is
        // added last.
        int flagsHash = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.checking) * 31, 31, this.available), 31, this.downloading);
        return this.message.hashCode() + HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashInt(this.progress, flagsHash, 31), 31, this.readyToInstall), 31, this.needsInstallPermission), 31, this.latestVersion);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateUiState(checking=");
        builder.append(this.checking);
        builder.append(", available=");
        builder.append(this.available);
        builder.append(", downloading=");
        builder.append(this.downloading);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", readyToInstall=");
        builder.append(this.readyToInstall);
        builder.append(", needsInstallPermission=");
        builder.append(this.needsInstallPermission);
        builder.append(", latestVersion=");
        builder.append(this.latestVersion);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }

    // Bits in mask select defaults: 2 clears "available", 64 an empty version, 128 the default message.
    public UpdateUiState(int mask, String latestVersion, String message) {
        // Only bits 2, 64 and 128 are read; checking, downloading and both install flags are false
        // and progress is 0. Mask 61 keeps the given version and message with available true, and
        // 63 does the same with available false. Mask 127 gives an empty version, and mask 255
        // also swaps in the default message.
        this(false, (mask & 2) == 0, false, 0, false, false, (mask & 64) != 0 ? "" : latestVersion, (mask & 128) != 0 ? "自动检查更新已开启" : message);
    }
}
