/*
 * Holds one update description as built by UpdateManager.fetchUpdateInfo: the version name and
 * code, the APK file name, the SHA-256 text, the byte size and the minimum Android API level.
 * equals compares all six fields. hashCode folds the same six fields together, and toString lists
 * them in constructor order.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class UpdateInfo {
    public final String apk;
    public final int minAndroid;
    public final String sha256;
    public final long size;
    public final String version;
    public final int versionCode;

    public UpdateInfo(String version, int versionCode, String apk, String sha256, long size, int minAndroid) {
        this.version = version;
        this.versionCode = versionCode;
        this.apk = apk;
        this.sha256 = sha256;
        this.size = size;
        this.minAndroid = minAndroid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // The string fields are compared with areEqual, which treats two nulls as equal; the
        // numeric fields are compared directly.
        if (!Intrinsics.areEqual(this.version, updateInfo.version)) {
            return false;
        }
        if (this.versionCode != updateInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apk, updateInfo.apk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, updateInfo.sha256)) {
            return false;
        }
        if (this.size != updateInfo.size) {
            return false;
        }
        return this.minAndroid == updateInfo.minAndroid;
    }

    @Override
    public final int hashCode() {
        // version seeds the chain, and each HashUtils step combines the running hash with
        // multiplier 31 and the next field: versionCode, apk, sha256, then size. minAndroid is
        // added at the end.
        return Integer.hashCode(this.minAndroid) + HashUtils.hashLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashInt(this.versionCode, this.version.hashCode() * 31, 31), 31, this.apk), 31, this.sha256), 31, this.size);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateInfo(version=");
        builder.append(this.version);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", apk=");
        builder.append(this.apk);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", minAndroid=");
        builder.append(this.minAndroid);
        builder.append(")");
        return builder.toString();
    }
}
