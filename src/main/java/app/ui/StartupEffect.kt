package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import net.efsf.pelrilix.MainActivity

/**
 * LaunchedEffect(Unit) of the main screen: asks once for the notification permission (Android 13
 * on), which the pet's cloud messages need, and shows the floating pet when it is on and allowed.
 */
class StartupEffect(
    private val launcher: c.d_2,
    private val activity: MainActivity,
    private val canDrawOverlays: q0.u0_2,
    private val floatingEnabled: q0.u0_2,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requested only while it is still missing.
            launcher.L(Manifest.permission.POST_NOTIFICATIONS)
        }
        // == true counts a null value as false; both the switch and the permission must be on.
        if (floatingEnabled.value == true && canDrawOverlays.value == true) {
            activity.viewModel.container.floatingPet.show()
        }
    }
}
