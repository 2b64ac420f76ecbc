package app.text;

import text.DesktopSession;

import document.VisitContext;

/**
 * Visitor that renders a specific node type to text.
 */
public interface NodeVisitor {
    /**
     * Looked up by node class in the registry's shared handler map.
     */
    void visit(DesktopSession visitor, VisitContext visitContext);
}
