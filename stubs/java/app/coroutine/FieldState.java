// Stand-in for Compose foundation LegacyTextFieldState under an invented name: shape only.
package app.coroutine;

public class FieldState {
    /** The text delegate (its laid-out text is `delegate.text`). */
    public final Delegate delegate = new Delegate();
    /** Whether the selection background / highlight rectangle is drawn. */
    public q0.h2_2 backgroundVisible = () -> Boolean.FALSE;
    public q0.h2_2 highlightVisible = () -> Boolean.FALSE;

    /**
     * Fixed false and null here; Compose tracks both as state.
     */
    public boolean hasFocus() {
        return false;
    }

    public LayoutProxy layoutResult() {
        return null;
    }

    public LayoutProxy getLayoutProxy() {
        return layoutResult();
    }

    public static class Delegate {
        public app.convert.StyledText text;
    }
}
