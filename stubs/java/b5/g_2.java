// Stand-in for Markwon HtmlInlineProcessor (R8 name b5.g_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class g_2 extends h_2 {
}
