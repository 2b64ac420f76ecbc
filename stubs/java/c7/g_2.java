// Stand-in for an R8 merge (JLatexMathPlugin Builder/Config + okhttp 5 Exchange) under an obfuscated name: a field holder.
package c7;

public class g_2 {
    /** inlinesEnabled. */
    public boolean a;
    /** Theme builder (JLatexMath role). */
    public Object b;
    /** errorHandler (JLatexMath role). */
    public Object c;
    /** executorService (JLatexMath role) or the exchange codec d7.g_2 (okhttp role). */
    public Object d;

    /** Builder from a theme builder. */
    public g_2(io.noties.markwon.ext.latex.JLatexMathTheme themeBuilder) {
        this.b = themeBuilder;
    }

    /** Config copied from a builder. */
    public g_2(g_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }
}
