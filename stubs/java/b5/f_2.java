// Stand-in for Markwon EntityInlineProcessor (R8 name b5.f_2): empty; real commonmark's default inline parser does this work.
package b5;

public final class f_2 extends h_2 {
}
