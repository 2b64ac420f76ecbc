// Stand-in for Compose's DialogWrapper (invented name): a real android.app.Dialog window hosting a sub-composition.
package ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Remembered at the Dialog call site. The window is shown once the call site is remembered, and is
 * dismissed (and its sub-composition disposed) when the call leaves the composition. Back press and a
 * touch outside the content call onDismissRequest, as the properties allow; the dialog never dismisses
 * itself.
 */
public final class DialogHost implements runtime.RememberObserver {
    private static final int GROUP_KEY = 0x44_69_61_6C;

    private final Window window;
    private final HostDialog dialog;
    private final FrameLayout frame;
    private runtime.ComposeHost host;
    private Object onDismissRequest;
    private i3.w_2 properties = new i3.w_2();

    private DialogHost(Context context) {
        dialog = new HostDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        frame = new FrameLayout(context);
        frame.setOnTouchListener(this::onFrameTouch);
        dialog.setContentView(frame);
        window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /** Dialog(onDismissRequest, properties, content): call it at the Dialog call site on every composition. */
    public static void compose(Object onDismissRequest, i3.w_2 properties, Object content, q0.e0_2 composer) {
        composer.W(GROUP_KEY);
        Object held = composer.L();
        DialogHost h;
        if (held instanceof DialogHost) {
            h = (DialogHost) held;
        } else {
            Object ctx = composer.j(i2.l0_2.b);
            h = new DialogHost(ctx instanceof Context ? (Context) ctx : runtime.ComposeHost.context());
            composer.g0(h);
        }
        h.onDismissRequest = onDismissRequest;
        h.setProperties(properties == null ? new i3.w_2() : properties);
        h.host = runtime.ComposeHost.subcompose(h.frame, composer, content);
        composer.p(false);
    }

    public Dialog dialog() {
        return dialog;
    }

    private void setProperties(i3.w_2 p) {
        properties = p;
        dialog.setCancelable(p.dismissOnBackPress || p.dismissOnClickOutside);
        dialog.setCanceledOnTouchOutside(p.dismissOnClickOutside);
        if (window != null) {
            int width = p.usePlatformDefaultWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = p.usePlatformDefaultWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(width, height);
            window.setDecorFitsSystemWindows(p.decorFitsSystemWindows);
        }
    }

    private void requestDismiss() {
        if (onDismissRequest != null) {
            ((kotlin.jvm.functions.Function0<?>) onDismissRequest).invoke();
        }
    }

    /** A touch the content did not take, outside every content view: an outside click. */
    private boolean onFrameTouch(View v, MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_UP || !properties.dismissOnClickOutside) {
            return e.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        for (int i = 0; i < frame.getChildCount(); i++) {
            View c = frame.getChildAt(i);
            if (e.getX() >= c.getLeft() && e.getX() < c.getRight() && e.getY() >= c.getTop() && e.getY() < c.getBottom()) {
                return true;
            }
        }
        requestDismiss();
        return true;
    }

    @Override
    public void onRemembered() {
        dialog.show();
    }

    @Override
    public void onForgotten() {
        if (host != null) {
            host.dispose();
            host = null;
        }
        dialog.dismiss();
    }

    private final class HostDialog extends Dialog {
        HostDialog(Context context) {
            super(context);
        }

        @Override
        public void onBackPressed() {
            if (properties.dismissOnBackPress) {
                requestDismiss();
            }
        }

        /** Called by the platform for an outside touch: ask instead of cancelling. */
        @Override
        public void cancel() {
            requestDismiss();
        }
    }
}
