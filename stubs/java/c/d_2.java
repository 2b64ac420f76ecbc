// Stand-in for activity-compose's ManagedActivityResultLauncher under an obfuscated name: forwards launch(x) to the real ActivityResultLauncher set on it.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * One holder per launcher call site. The rememberLauncherForActivityResult stand-in sets
 * {@link #launcher} to what the real ActivityResultRegistry.register returned, and clears it when
 * the registration goes away.
 */
public class d_2 extends ActivityResultLauncher<Object>
        implements ActivityLauncher, activity.ActivityLauncher, app.companion.ActivityLauncher,
        launch.ActivityLauncher {
    public ActivityResultLauncher<Object> launcher;
    public ActivityResultContract<Object, ?> contract;

    public d_2() {
    }

    public d_2(ActivityResultContract<Object, ?> contract) {
        this.contract = contract;
    }

    /** launch(input) as the tree spells it. */
    public void L(Object input) {
        launch(input, null);
    }

    @Override
    public void launch(Object input) {
        launch(input, null);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        ActivityResultLauncher<Object> current = launcher;
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.launch(input, options);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
