// Stand-in for an unidentified library helper run by BackupRestoreCoroutine kind 3 under an invented name: shape only.
package app.backup2;

public final class RestoreRunnerLike {
    private RestoreRunnerLike() {
    }

    public static void run(BackupSpec spec, RestoreRequestLike request) {
    }
}
