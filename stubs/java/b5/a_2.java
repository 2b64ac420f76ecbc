// Stand-in for Markwon AutolinkInlineProcessor (R8 name b5.a_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class a_2 extends h_2 {
}
