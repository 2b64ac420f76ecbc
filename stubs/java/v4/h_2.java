// Stand-in for the JLatexMath node visitors (R8 merge v4.h_2: 0 = block, 1 = inline): shape only; r4.c_2 shows the formula text.
package v4;

import io.noties.markwon.ext.latex.JLatexMathPlugin;

public final class h_2 {
    public final JLatexMathPlugin a;
    public final int kind;

    public h_2(JLatexMathPlugin plugin, int kind) {
        a = plugin;
        this.kind = kind;
    }
}
