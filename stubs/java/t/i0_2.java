// Stand-in for Compose foundation LayoutWeightElement (Modifier.weight) under an obfuscated name.
package t;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

public class i0_2 extends ui.BaseElement {
    public final float weight;
    public final boolean fill;

    /**
     * fill is stored but never applied, unlike Compose's weight.
     */
    public i0_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
        llp.weight = weight;
        ViewParent parent = view.getParent();
        if (parent instanceof LinearLayout) {
            // A plain LinearLayout shares out space only with a 0 main-axis size.
            if (((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                llp.height = 0;
            } else {
                llp.width = 0;
            }
        }
        view.setLayoutParams(llp);
    }
}
