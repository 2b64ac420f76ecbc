// Stand-in (shape only) for activity-compose's ActivityResultLauncherHolder under an invented name (same concept as app.companion.LauncherHolder).
package launch;

public class LauncherRef extends app.companion.LauncherHolder {
}
