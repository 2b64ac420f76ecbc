package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.account.AccountSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.efsf.pelrilix.MainActivity;

/**
 * Kind 1: the floating-pet switch. Turning it on without the overlay permission opens the
 * system's permission screen (its answer comes back to ActivityCallback kind 9); otherwise the
 * switch state is shown and saved, and the floating pet shown or removed.
 */
public final class FloatingPetSwitch implements Function1<Object, Object> {
    public final MainActivity activity;
    public final c.d_2 launcher;
    public final q0.u0_2 canDrawOverlays;
    public final q0.u0_2 floatingEnabled;
    public final int kind;

    public FloatingPetSwitch(MainActivity activity, c.d_2 launcher, q0.u0_2 canDrawOverlays, q0.u0_2 floatingEnabled, int kind) {
        this.activity = activity;
        this.launcher = launcher;
        this.canDrawOverlays = canDrawOverlays;
        this.floatingEnabled = floatingEnabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // arg must be a non-null Boolean; null throws on unboxing.
        boolean enabled = (Boolean) arg;
        // Only turning the switch on needs the overlay permission; turning it off always goes
        // through.
        if (enabled && !Settings.canDrawOverlays(activity)) {
            // The package URI opens this app's entry on the permission screen.
            launcher.L(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            // floatingEnabled is left unchanged; only the permission answer turns it on.
            return Unit.INSTANCE;
        }
        // The state is shown and saved before the pet window changes.
        floatingEnabled.setValue(enabled);
        activity.getViewModel().container.accountSettings.overlayEnabled.setValue(AccountSettings.properties[7], enabled);
        if (enabled) {
            activity.getViewModel().container.floatingPet.show();
        } else {
            activity.getViewModel().container.floatingPet.hide();
        }
        return Unit.INSTANCE;
    }
}
