// Stand-in for an unidentified library value (BackupRestoreCoroutine kind 3 input) under an invented name: shape only.
package app.backup2;

public class BackupSpec {
}
