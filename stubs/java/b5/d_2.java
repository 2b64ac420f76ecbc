// Stand-in for Markwon BangInlineProcessor (kind 0) / OpenBracketInlineProcessor (kind 1) (R8 merge b5.d_2): empty.
package b5;

public final class d_2 extends h_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
