// Stand-in for Markwon CloseBracketInlineProcessor (R8 name b5.e_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class e_2 extends h_2 {
}
