// Stand-in for Markwon BackslashInlineProcessor (R8 name b5.b_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class b_2 extends h_2 {
}
