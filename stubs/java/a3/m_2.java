// Stand-in for Markwon SyntaxHighlightNoOp / ImageDestinationProcessor.noOp (R8 merge a3.m_2): empty.
package a3;

public final class m_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
