// Stand-in for Markwon BackticksInlineProcessor (R8 name b5.c_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class c_2 extends h_2 {
}
