// Stand-in for Markwon ext-latex JLatexMathNode (R8 name v4.g_2): a real commonmark inline node holding the formula text.
package v4;

public final class g_2 extends org.commonmark.node.CustomNode {
    public String latex = "";
}
