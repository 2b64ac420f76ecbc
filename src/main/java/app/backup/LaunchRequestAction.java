/*
 * Passes the argument for one request to the launcher, chosen by index. The argument is a pair of
 * MIME types, the record-audio permission name, or a default file name.
 */
package app.backup;

import net.efsf.pelrilix.MainActivity;

import kotlin.Unit;
import r5.Function0;

public final class LaunchRequestAction implements Function0 {
    public final int index;
    public final c.d_2 launcher;

    public LaunchRequestAction(c.d_2 launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        c.d_2 launcher = this.launcher;
        switch (index) {
            case 0:
                {
                    int code = MainActivity.requestCode;
                    launcher.L(new String[]{"application/zip", "application/octet-stream"});
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int code = MainActivity.requestCode;
                    launcher.L("android.permission.RECORD_AUDIO");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int code = MainActivity.requestCode;
                    // Index 2 passes the memory backup archive name.
                    launcher.L("pelrilix-memory-backup.zip");
                    return Unit.INSTANCE;
                }
            default:
                // Any index other than 0 to 2, negative ones included, passes the diagnostics file
                // name.
                launcher.L("pelrilix-diagnostics.json");
                return Unit.INSTANCE;
        }
    }
}
