// Stand-in for the JLatexMath node visitors (R8 merge v4.h_2: 0 = block, 1 = inline): shape only; r4.c_2 shows the formula text.
package v4;

public final class h_2 {
    public final k_2 a;
    public final int kind;

    public h_2(k_2 plugin, int kind) {
        a = plugin;
        this.kind = kind;
    }
}
