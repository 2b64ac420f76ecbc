// Stand-in for androidx.compose.ui.draw modifiers under an invented alias name: clip as l1.h_2, drawWithContent ignored.
package draw;

import ui.UiModifier;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier clip(UiModifier modifier, graphics.GraphicsShape shape) {
        return modifier.then(new l1.h_2.Clip(shape));
    }

    /** drawWithContent: the view renderer draws its content itself; the block is not used. */
    public static UiModifier drawWithContent(UiModifier modifier, kotlin.jvm.functions.Function1<?, ?> block) {
        return modifier;
    }
}
