/*
 * Calls GradientCard again with the modifier, title, content and tag captured at construction. The
 * composer arrives as the first parameter.
 */
package app.settings;

public final class GradientCardRestart implements r5.e_2 {
    public final h1.p_2 composableModifier;
    public final int composableTitle;
    public final b1.j_2 showOnce;
    public final int tag;

    public GradientCardRestart(int composableTitle, int tag, b1.j_2 showOnce, h1.p_2 composableModifier) {
        this.composableModifier = composableModifier;
        this.composableTitle = composableTitle;
        this.showOnce = showOnce;
        this.tag = tag;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q0.Composer composer = (q0.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only null-checked through getClass. Flags come from tag with the
        // low bit forced on; tag 4 gives x(5).
        int updatedChanged = q0.p_2.x(tag | 1);
        MemoryScreensKt.GradientCard(composableModifier, composableTitle, showOnce, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
