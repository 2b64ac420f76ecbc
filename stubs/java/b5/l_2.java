// Stand-in for Markwon NewLineInlineProcessor (R8 name b5.l_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class l_2 extends h_2 {
}
