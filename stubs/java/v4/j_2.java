// Stand-in for the JLatexMathPlugin async drawable loader (R8 name v4.j_2): shape only, formulas are shown as text.
package v4;

public final class j_2 {
    public final c7.g_2 a;

    public j_2(c7.g_2 config) {
        a = config;
    }
}
