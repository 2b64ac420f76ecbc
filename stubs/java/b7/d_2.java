// Stand-in for an R8-merged Runnable (b7.d_2); kind 4 = the Markwon TextView invalidator.
package b7;

import android.view.View;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object a;

    public d_2(int kind, Object target) {
        this.kind = kind;
        a = target;
    }

    @Override
    public void run() {
        if (a instanceof View) {
            ((View) a).invalidate();
        }
    }
}
