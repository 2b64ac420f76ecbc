// Stand-in for an R8-merged Markwon NodeVisitor lambda group (name visitor.NodeVisitor); kind 15 = the strikethrough visitor. Shape only.
package visitor;

import document.VisitContext;

import text.DesktopSession;

public final class NodeVisitor implements app.text.NodeVisitor {
    public final int kind;

    public NodeVisitor(int kind) {
        this.kind = kind;
    }

    @Override
    public void visit(DesktopSession visitor, VisitContext node) {
    }
}
