// Stand-in for Markwon ext-latex JLatexMathBlock (R8 name v4.d_2): a real commonmark block holding the formula text.
package v4;

public final class d_2 extends org.commonmark.node.CustomBlock {
    public String latex = "";
}
