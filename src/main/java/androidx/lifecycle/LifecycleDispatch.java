/*
 * Sends lifecycle events from activities to their lifecycle registries and installs a headless
 * report fragment that produces those events.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleDispatch {
    public static void dispatchEvent(Activity activity, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Activities that are not lifecycle owners are ignored, so the call does nothing for them.
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        LifecycleRegistry handleLifecycleEvent = (LifecycleRegistry) ((LifecycleOwner) activity).getLifecycle();
        if (handleLifecycleEvent != null) {
            handleLifecycleEvent.handleLifecycleEvent(event);
        }
    }

    public static void registerReportFragment(Activity activity) {
        // On API 29 and later, activity lifecycle callbacks are registered in addition to the
        // fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup makes repeated calls for the same activity add only one fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            ReportFragment reportFragment = new ReportFragment();
            fragmentManager.beginTransaction()
                    .add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once so the fragment is attached before this method returns
            // rather than on a later pass.
            fragmentManager.executePendingTransactions();
        }
    }
}
