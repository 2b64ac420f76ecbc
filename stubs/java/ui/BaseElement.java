// Stand-in for androidx.compose.ui.Modifier.Element (invented name): the base of every modifier element stand-in.
package ui;

public abstract class BaseElement implements ViewElement, h1.Modifier, UiModifier, ui.Modifier {
    /** Dp to px on the given view. */
    public static int px(android.view.View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
