/*
 * Handles results that come back to MainActivity, with index choosing the action. Index 0
 * refreshes the settings view model. Index 1 and any other value take a picked URI and hand a job
 * built from it to the view model obtained from activity.viewModel() at call time.
 */
package app.backup;

import android.net.Uri;

import androidx.lifecycle.p0_2;

import net.efsf.pelrilix.MainActivity;

import app.update.LaunchedBlock;
import kotlin.Unit;
import r5.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Function1 {
    public final MainActivity activity;
    public final int index;

    public ActivityResultHandler(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    // The result is only null-checked and its contents are never read, so any
                    // completed result triggers the refresh.
                    e.b_2 result = (e.b_2) o;
                    int code = MainActivity.requestCode;
                    Intrinsics.checkNotNullParameter(result, "");
                    activity.viewModel().refresh();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) o;
                    int code = MainActivity.requestCode;
                    // A null URI is ignored, so no job is started.
                    if (uri != null) {
                        SettingsViewModel viewModel = activity.viewModel();
                        c6.z_2.s(p0_2.g(viewModel), null, new LaunchedBlock(viewModel, uri, null, 7), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Uri uri2 = (Uri) o;
                    int code = MainActivity.requestCode;
                    if (uri2 != null) {
                        SettingsViewModel viewModel2 = activity.viewModel();
                        // This follows the same path as index 1, but the job is a
                        // MemoryImportStream instead of a LaunchedBlock.
                        c6.z_2.s(p0_2.g(viewModel2), null, new MemoryImportStream(viewModel2, uri2, null), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
