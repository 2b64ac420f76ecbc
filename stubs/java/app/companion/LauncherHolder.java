// Stand-in (shape only) for activity-compose's ActivityResultLauncherHolder under an invented name.
package app.companion;

import app.result.RegisteredLauncher;

public class LauncherHolder {
    public RegisteredLauncher launcher;
}
