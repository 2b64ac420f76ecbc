// Stand-in for an unidentified library target (BackupRestoreCoroutine kind 3) under an invented name: shape only.
package app.backup2;

public interface RestoreRequestLike {
}
