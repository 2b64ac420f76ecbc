// Stand-in for a Compose foundation Interaction value (press release/cancel) under an invented name: shape only.
package app.backup2;

public class BackupListener {
}
