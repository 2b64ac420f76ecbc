// Stand-in for an unidentified library callback fed a String by BackupRestoreCoroutine kind 4 under an invented name: shape only.
package app.backup2;

public interface StepRunnerLike {
    void run(String value);
}
